/*
 * Runs one native-ad SDK call chosen by action for a GdtNativeAd, and does nothing when its adData
 * is null.
 */
package adapter.gdt;

public final class NativeAdActionTask implements Runnable {
	public final GdtNativeAd ad;
	public final int action;

	public NativeAdActionTask(GdtNativeAd ad, int action) {
		this.action = action;
		this.ad = ad;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0 -> {
				if (this.ad.adData != null) this.ad.adData.resume();
			}
			case 1 -> {
				if (this.ad.adData != null) this.ad.adData.pauseVideo();
			}
			case 2 -> {
				if (this.ad.adData != null) this.ad.adData.destroy();
			}
			case 3 -> {
				if (this.ad.adData != null) this.ad.adData.pauseAppDownload();
			}
			case 4 -> {
				if (this.ad.adData != null) this.ad.adData.resumeAppDownload();
			}
			case 5 -> {
				if (this.ad.adData != null) this.ad.adData.sendWinNotification((int) this.ad.getCpm());
			}
			// Any action other than 0 to 5, such as the 6 that GdtNativeAd posts, sends negative
			// feedback.
			default -> {
				if (this.ad.adData != null) this.ad.adData.negativeFeedback();
			}
		}
	}
}

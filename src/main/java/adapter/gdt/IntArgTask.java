package adapter.gdt;

/** Sends a native ad's bidding-loss notice (kind 1) with the parsed reason, off the calling thread. */
public final class IntArgTask implements Runnable {
	public final GdtNativeAd ad;
	public final int value;
	public final int kind;

	public IntArgTask(GdtNativeAd ad, int value, int kind) {
		this.ad = ad;
		this.value = value;
		this.kind = kind;
	}

	@Override
	public void run() {
		if (kind == 1 && ad.adData != null) {
			ad.adData.sendLossNotification(0, value, null);
		}
	}
}

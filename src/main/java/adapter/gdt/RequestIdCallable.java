package adapter.gdt;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {
	public final GdtNativeAd ad;

	public RequestIdCallable(GdtNativeAd ad) {
		this.ad = ad;
	}

	/**
	 * Returns request_id as a String. It returns null when adData or the key is missing, or when
	 * reading throws.
	 */
	@Override
	public Object call() {
		GdtNativeAd nativeAd = this.ad;
		try {
			if (nativeAd.adData != null) {
				Object objRequest = nativeAd.adData.getExtraInfo().get("request_id");
				if (objRequest != null) return objRequest.toString();
			}
		} catch (Throwable e) {
		}
		return null;
	}
}

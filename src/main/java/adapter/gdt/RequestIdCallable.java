/*
 * Reads the request_id extra of a GdtNativeAd's ad data as a string, giving null for no data, no
 * entry or any throwable.
 */
package adapter.gdt;

import java.util.concurrent.Callable;

public final class RequestIdCallable implements Callable {
	public final GdtNativeAd ad;

	public RequestIdCallable(GdtNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public Object call() {
		try {
			if (this.ad.adData != null) {
				Object requestId = this.ad.adData.getExtraInfo().get("request_id");
				if (requestId != null) return requestId.toString();
			}
		} catch (Throwable e) {
		}
		return null;
	}
}

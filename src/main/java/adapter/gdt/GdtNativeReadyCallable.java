package adapter.gdt;

import java.util.concurrent.Callable;

/** Ready status of a native ad, read on the AdThreads executor: 2 when its data is valid, else 4. */
public final class GdtNativeReadyCallable implements Callable {
	public final GdtNativeAd ad;

	public GdtNativeReadyCallable(GdtNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public Object call() {
		return ad.adData != null && ad.adData.isValid() ? 2 : 4;
	}
}

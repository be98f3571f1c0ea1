/*
 * Returns 2 when the SessionObserver's gdtAd exists and is valid, otherwise 4.
 */
package adapter.gdt;

import java.util.concurrent.Callable;

public final class ReadyStatusCallable implements Callable {
	public final SessionObserver ad;

	public ReadyStatusCallable(SessionObserver ad) {
		this.ad = ad;
	}

	@Override
	public Object call() {
		return this.ad.gdtAd != null && this.ad.gdtAd.isValid() ? 2 : 4;
	}
}

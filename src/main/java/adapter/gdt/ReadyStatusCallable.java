package adapter.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class ReadyStatusCallable implements Callable {
	public final SessionObserver ad;

	public ReadyStatusCallable(SessionObserver ad) {
		this.ad = ad;
	}

	@Override
	public Object call() {
		LiteAbstractAD tmp = this.ad.gdtAd;
		// Returns 2 only for a valid ad and 4 otherwise, including when no ad is set.
		return tmp != null && tmp.isValid() ? 2 : 4;
	}
}

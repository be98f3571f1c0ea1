/*
 * Callable that reports a banner's state as an Integer: 2 when the holder's UnifiedBannerView
 * exists and isValid() is true, otherwise 4.
 */
package adapter.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;
import gdt.BannerAdHolder;

import java.util.concurrent.Callable;

public final class BannerStatusTask implements Callable {
    public final BannerAdHolder bannerHolder;

    public BannerStatusTask(BannerAdHolder bannerHolder) {
        this.bannerHolder = bannerHolder;
    }

    @Override
    public Object call() {
        // The view is read when call() runs, not when the task is built.
        UnifiedBannerView bannerView = bannerHolder.bannerView;
        int status = 4;
        if (bannerView != null && bannerView.isValid()) {
            status = 2;
        }
        return status;
    }
}

// Stand-in for the CSJ mediation GDT adapter's banner loader (closed SDK adapter internal).
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import java.util.function.Function;

public class GdtBannerAd {
    public BannerAdHolder bannerHolder;
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void onLoadFailed(GdtBannerAd ad, AdError error) {
    }
}

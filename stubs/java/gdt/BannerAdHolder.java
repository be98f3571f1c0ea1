// Stand-in for the CSJ mediation GDT adapter's banner holder (closed SDK adapter internal).
package gdt;

import android.util.SparseArray;
import com.qq.e.ads.banner2.UnifiedBannerView;
import java.util.function.Function;

public class BannerAdHolder {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> callback;
}

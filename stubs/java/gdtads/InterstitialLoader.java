// Stand-in for the CSJ mediation GDT adapter's interstitial loader (closed SDK adapter internal).
package gdtads;

import android.util.SparseArray;
import java.util.function.Function;

public class InterstitialLoader {
    public Function<SparseArray<Object>, Object> bridge;
    public Object ad;
    public InterstitialAdHolder adHolder;
}

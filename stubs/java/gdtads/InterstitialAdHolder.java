// Stand-in for the CSJ mediation GDT adapter's interstitial holder (closed SDK adapter internal).
package gdtads;

import android.util.SparseArray;
import java.util.function.Function;

public class InterstitialAdHolder {
    public Object ad;
    public Function<SparseArray<Object>, Object> bridge;
}

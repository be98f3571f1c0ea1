// Stand-in for the CSJ mediation GDT adapter's interstitial ad bridge (closed SDK adapter internal).
package adbridge;

import android.util.SparseArray;
import java.util.function.Function;

public class RewardAdBridge {
    public Function<SparseArray<Object>, Object> handler;
}

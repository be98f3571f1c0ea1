// Stand-in for the CSJ mediation GDT adapter's interstitial loader (closed SDK adapter internal).
package adbridge;

import android.util.SparseArray;
import java.util.function.Function;

public class InterstitialAdBridge {
    public Function<SparseArray<Object>, Object> handler;
    public RewardAdBridge rewardBridge;

    public void prepare() {
    }
}

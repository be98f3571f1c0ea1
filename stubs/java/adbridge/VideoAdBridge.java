// Stand-in for the CSJ mediation GDT adapter's native video ad (closed SDK adapter internal).
package adbridge;

import android.util.SparseArray;
import java.util.function.Function;

public class VideoAdBridge {
    public Function<SparseArray<Object>, Object> handler;

    public void notifyClicked() {
    }
}

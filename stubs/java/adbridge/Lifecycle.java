// Stand-in for the CSJ mediation GDT adapter's reward video loader (closed SDK adapter internal).
package adbridge;

import android.util.SparseArray;
import java.util.function.Function;

public class Lifecycle {
    public Function<SparseArray<Object>, Object> handler;
    public AdCallback adCallback;

    public void prepare() {
    }
}

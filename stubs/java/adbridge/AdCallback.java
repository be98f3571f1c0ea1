// Stand-in for the CSJ mediation GDT adapter's reward callback bridge (closed SDK adapter internal).
package adbridge;

import android.util.SparseArray;
import java.util.function.Function;

public class AdCallback {
    public Function<SparseArray<Object>, Object> handler;
}

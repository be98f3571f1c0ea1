// Stand-in for the CSJ mediation GDT adapter's native loader (closed SDK adapter internal).
package gdtads;

import android.util.SparseArray;
import java.util.function.Function;

public class NativeLoader {
    public Function<SparseArray<Object>, Object> bridge;
}

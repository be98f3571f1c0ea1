// Stand-in for the CSJ mediation GDT adapter's native ad (closed SDK adapter internal).
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtNativeAd {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClick() {
    }
}

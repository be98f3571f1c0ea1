// Stand-in for the CSJ mediation GDT adapter's express ad (closed SDK adapter internal).
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtExpressAd {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClick() {
    }
}

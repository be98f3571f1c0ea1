// Stand-in for the Pangle mediation GDT adapter's express ad (closed SDK adapter internal).
package app.gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class ExpressVideoAd {
    public Function<SparseArray<Object>, Object> callback;
}

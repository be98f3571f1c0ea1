// Stand-in for the Pangle mediation GDT adapter's interstitial ad (closed SDK adapter internal).
package app.gdtad;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialVideoAd {
    public Function<SparseArray<Object>, Object> callback;
}

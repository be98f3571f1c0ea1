// Stand-in for the Pangle mediation GDT adapter's reward ad (closed SDK adapter internal).
package nativead;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardAdBridge {
    public Function<SparseArray<Object>, Object> listener;
}

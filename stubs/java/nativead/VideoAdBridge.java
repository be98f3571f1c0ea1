// Stand-in for the Pangle mediation GDT adapter's native video ad (closed SDK adapter internal).
package nativead;

import android.util.SparseArray;

import java.util.function.Function;

public class VideoAdBridge {
    public Function<SparseArray<Object>, Object> listener;

    public void notifyClicked() {
    }
}

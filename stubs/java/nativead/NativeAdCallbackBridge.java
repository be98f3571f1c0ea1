// Stand-in for the Pangle mediation GDT adapter's native ad loader (closed SDK adapter internal).
package nativead;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdCallbackBridge {
    public Function<SparseArray<Object>, Object> listener;

    public static void notifyNoAd(NativeAdCallbackBridge bridge, AdError error) {
    }
}

// Stand-in for the Pangle mediation GDT adapter's native ad loader (closed SDK adapter internal).
package app.gdtad;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    public static void notifyLoadFailed(NativeAdLoader loader, AdError error) {
    }
}

/*
 * Exposes app.callback.OaidCallback under this package and passes both constructor forms straight
 * to the superclass.
 */
package oaid;

import java.util.concurrent.CountDownLatch;

/** Same class as {@link app.callback.OaidCallback}. */
public class OaidCallback extends app.callback.OaidCallback {
    public OaidCallback(int kind, String[] sink, CountDownLatch latch) {
        super(kind, sink, latch);
    }

    public OaidCallback(Object activity, Object orderNo) {
        super(activity, orderNo);
    }
}

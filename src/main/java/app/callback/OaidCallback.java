package app.callback;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.concurrent.CountDownLatch;

/**
 * OAID listener for a caller that waits: stores the OAID in {@code sink[0]} and counts the latch down.
 */
public class OaidCallback implements OnGetOaidListener {
    public final int kind;
    private final String[] sink;
    private final CountDownLatch latch;

    public OaidCallback(int kind, String[] sink, CountDownLatch latch) {
        this.kind = kind;
        this.sink = sink;
        this.latch = latch;
    }

    @Override
    public void onGetOaid(String oaid) {
        sink[0] = oaid;
        latch.countDown();
    }
}

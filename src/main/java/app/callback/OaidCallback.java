package app.callback;

import android.content.Context;
import android.widget.Toast;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.concurrent.CountDownLatch;

/**
 * OAID listener for a caller that waits: stores the OAID in {@code sink[0]} and counts the latch down.
 * Kind 2 is the pay callback: the paying activity, its order number and the message for a failed payment.
 */
public class OaidCallback implements OnGetOaidListener {
    public final int kind;
    private final String[] sink;
    private final CountDownLatch latch;
    public Object activity;
    public Object orderNo;

    public OaidCallback(int kind, String[] sink, CountDownLatch latch) {
        this.kind = kind;
        this.sink = sink;
        this.latch = latch;
    }

    public OaidCallback(Object activity, Object orderNo) {
        this(2, null, null);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    public void showMessage(String message) {
        Toast.makeText((Context) activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetOaid(String oaid) {
        sink[0] = oaid;
        latch.countDown();
    }
}

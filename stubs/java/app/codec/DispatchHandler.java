// Stand-in for the pay SDK's dispatch Handler (renamed internal) that app.codec.PayCodecUtils posts to.
package app.codec;

import android.os.Handler;
import android.os.Looper;

public class DispatchHandler extends Handler {
    public DispatchHandler(Looper looper, int kind) {
        super(looper);
    }
}

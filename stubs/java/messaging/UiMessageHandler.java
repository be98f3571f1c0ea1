// Stand-in for the AMap lite map's main-thread handler (AMap SDK internal, renamed).
package messaging;

import android.os.Handler;
import android.os.Looper;

public class UiMessageHandler extends Handler {
    public UiMessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
    }
}

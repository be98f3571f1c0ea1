// Stand-in for the AMap SDK's reflective message handler (closed SDK internal).
package messaging;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public String methodName;

    public MessageHandler(Looper looper) {
        super(looper);
    }
}

// Stand-in for the Umeng SDK's work dispatcher (closed SDK internal).
package dispatch;

import android.content.Context;

public class WorkDispatcher {
    public static void send(Context context, int event, Object target, Object extra) {
    }
}

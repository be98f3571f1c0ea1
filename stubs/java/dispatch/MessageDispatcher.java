// Stand-in for the Umeng analytics SDK's message dispatcher (closed SDK internal, renamed).
package dispatch;

import android.content.Context;

import agent.ExitCallback;

public class MessageDispatcher {
    public static boolean hasPending(int what) {
        return false;
    }

    public static void send(Context context, int what, ExitCallback callback, Object data) {
    }
}

// Stand-in for the Umeng analytics SDK's event sender (closed SDK internal, renamed).
package app.core;

import android.content.Context;

public class EventSender {
    public static void send(Context context, int what, Object channel, Object event) {
    }
}

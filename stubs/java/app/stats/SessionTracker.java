// Stand-in for the Umeng analytics SDK's session tracker (closed SDK internal, renamed).
package app.stats;

import android.content.Context;

public class SessionTracker {
    public static SessionTracker getInstance() {
        return new SessionTracker();
    }

    public static Object sessionInfo(Context context) {
        return null;
    }

    public static void prepare(Context context) {
    }

    public String sessionFor(Object info) {
        return null;
    }

    public String sessionAt(long timestamp) {
        return null;
    }
}

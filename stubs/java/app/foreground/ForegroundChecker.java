// Stand-in for the Umeng SDK's foreground checker (renamed internal) used by app.tracking.SessionManager.startSession.
package app.foreground;

import android.os.Handler;

public final class ForegroundChecker {
    public static Handler handler;

    public static boolean isForeground() {
        return false;
    }
}

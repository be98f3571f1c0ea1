// Stand-in for the Umeng SDK's app-key reader (renamed internal) used by the session role of app.tracking.SessionManager.
package app.appkey;

import android.content.Context;

public final class AppKeyUtil {
    public static String getAppKey(Context context) {
        return null;
    }
}

// Stand-in for the Umeng SDK's preferences accessor (renamed internal) used by app.tracking.SessionManager.
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsAccess {
    public static SharedPreferences get(Context context) {
        return null;
    }
}

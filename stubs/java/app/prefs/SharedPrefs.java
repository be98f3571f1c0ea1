// Stand-in for the Umeng analytics SDK's preference file (closed SDK internal, renamed).
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public static SharedPreferences get(Context context) {
        return null;
    }
}

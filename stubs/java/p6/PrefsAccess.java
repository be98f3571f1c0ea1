// Stand-in for an obfuscated analytics SDK preferences accessor used by app.config.AppConfig.
package p6;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsAccess {
    public static SharedPreferences getPreferences(Context context) {
        return null;
    }
}

// Stand-in for an obfuscated analytics SDK context holder used by app.config.AppConfig.
package b6;

import android.content.Context;

public final class ContextHolder {
    public static Context appContext;

    public static ContextHolder getInstance(Context context) {
        return null;
    }
}

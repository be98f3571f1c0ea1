/*
 * Holds process-wide cached settings read lazily from shared preferences, plus a debug flag and
 * key set from a map. getToken and getVersion fill their static caches on first use and return the
 * cached value afterwards. isDebugEnabled and setDebugConfig share the lock object for the debug
 * fields.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import b6.ContextHolder;
import p6.PrefsAccess;
import app.tracking.ConfigRegistry;

public abstract class AppConfig {
    /**
     * A null or empty value counts as not loaded, so getToken reads preferences again on each call
     * until a non-empty string is stored.
     */
    public static String cachedToken;
    /**
     * Zero counts as not loaded, so a stored 0 or a missing "vt" key is re-read on every
     * getVersion call.
     */
    public static int cachedVersion;

    public static final Object lock = new Object();

    public static boolean debugEnabled = false;
    public static String debugKey = "";

    public static boolean initialized;
    public static boolean started;

    public static final String RTD_KEY = ConfigRegistry.GetConfigKey("rtd");

    public static String getToken(Context context) {
        if (TextUtils.isEmpty(cachedToken)) {
            ContextHolder.getInstance(context);
            // getInstance is called first so that ContextHolder.appContext is set before it is
            // read here.
            SharedPreferences prefs = PrefsAccess.getPreferences(ContextHolder.appContext);
            cachedToken = prefs != null ? prefs.getString("st", null) : null;
        }
        return cachedToken;
    }

    public static int getVersion(Context context) {
        if (cachedVersion == 0) {
            ContextHolder.getInstance(context);
            SharedPreferences prefs = PrefsAccess.getPreferences(ContextHolder.appContext);
            cachedVersion = prefs != null ? prefs.getInt("vt", 0) : 0;
        }
        return cachedVersion;
    }

    public static boolean isDebugEnabled() {
        synchronized (lock) {
            return debugEnabled;
        }
    }

    /**
     * The debug flag is turned on even when the map lacks "debugkey", and debugKey then keeps its
     * previous value, initially "". A non-String value under that key throws ClassCastException.
     */
    public static void setDebugConfig(HashMap config) {
        synchronized (lock) {
            debugEnabled = true;
            if (config.containsKey("debugkey")) {
                debugKey = (String) config.get("debugkey");
            }
        }
    }
}

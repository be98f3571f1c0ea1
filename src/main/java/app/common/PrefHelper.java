package app.common;

import com.fentetix.common.model.AdItem;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings over MMKV. The same helper is imported as prefs., util., helper. and
 * common.PrefHelper: those are empty subclasses of this one.
 */
public class PrefHelper {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /** The ad item stored as JSON under its scene alias (see AdConfigCallback), or null. */
    public static Object getObject(String key) {
        String json = getString(key, "");
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, AdItem.class);
    }

    /** The logged-in user's id (stored as an Int by the login), or "" when nobody is logged in. */
    public static String getUserId() {
        int userId = getInt("userId", 0);
        return userId == 0 ? "" : String.valueOf(userId);
    }

    public static String getDeviceId() {
        return getString("deviceId", "");
    }
}

// Stand-in for the analytics SDK's config-name registry (renamed internal) read by app.config.AppConfig
// and app.monitor.TrackerCore.
package app.tracking;

public final class ConfigRegistry {
    public static String get(String key) {
        return key;
    }

    public static String GetConfigKey(String key) {
        return key;
    }
}

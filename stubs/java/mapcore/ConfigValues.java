// Stand-in for the AMap SDK's config value parser (closed SDK internal).
package mapcore;

public class ConfigValues {
    public static boolean parseBoolean(String value, boolean defaultValue) {
        return defaultValue;
    }
}

// Stand-in for the AMap SDK's encoding helper (AMap SDK internal, renamed).
package app.ads2;

import java.util.Map;

public class MapUtil {
    public static String encodeToString(byte[] data) {
        return null;
    }

    public static String getTemplate(String key) {
        return null;
    }

    public static byte[] toBytes(String text) {
        return null;
    }

    public static String toSortedString(Map params) {
        return null;
    }
}

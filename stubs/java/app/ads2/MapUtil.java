// Stand-in for the AMap SDK's encoding helper (AMap SDK internal, renamed).
package app.ads2;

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
}

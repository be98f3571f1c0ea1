// Stand-in for the AMap SDK's debug printer (AMap SDK internal, renamed).
package app.ads2;

public class MapLog {
    public static void log(int level, String tag, String message, Object value) {
    }
}

// Stand-in for the AMap SDK's error log helper (AMap SDK internal, renamed).
package app.ads2;

public class MapErrorLogger {
    public static void log(String tag, String method, Throwable error) {
    }
}

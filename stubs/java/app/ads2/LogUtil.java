// Stand-in for the AMap SDK's error log helper (AMap SDK internal, renamed).
package app.ads2;

public class LogUtil {
    public static void logException(String tag, String method, Throwable error) {
    }

    public static void logError(String tag, String method, Throwable error) {
    }

    public static void error(String tag, String method, Throwable error) {
    }
}

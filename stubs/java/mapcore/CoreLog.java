// Stand-in for the AMap SDK's error log (closed SDK internal).
package mapcore;

public class CoreLog {
    public static void logError(String tag, String method, Throwable error) {
    }
}

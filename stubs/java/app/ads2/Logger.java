// Stand-in for the AMap SDK's debug printer (AMap SDK internal, renamed).
package app.ads2;

public class Logger {
    public static void out(int level, String tag, String message, Object value) {
    }
}

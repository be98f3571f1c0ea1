// Stand-in for the Umeng SDK's debug log (closed SDK internal); logging.Logger2 and app.logging.Logger2 are the
// same class.
package statlog;

public class Logger2 {
    public static void debug(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void setEnabled(boolean enabled) {
    }
}

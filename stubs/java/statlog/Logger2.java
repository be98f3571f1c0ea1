// Stand-in for the Umeng SDK's debug log (closed SDK internal).
package statlog;

public class Logger2 {
    public static void debug(String tag, String message) {
    }
}

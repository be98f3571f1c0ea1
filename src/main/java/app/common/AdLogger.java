package app.common;

import android.util.Log;

/**
 * The app's log switch and writer. The same class is imported as util., logging., common., helper.,
 * app.log. and app.logging.AdLogger: those are empty subclasses of this one.
 */
public class AdLogger {
    public static boolean enabled = false;
    public static int kind = Log.DEBUG;

    public static void d(int priority, String tag, String msg) {
        if (enabled) {
            Log.println(priority, tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        d(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        d(Log.INFO, tag, msg);
    }

    public static void log(String tag, String msg) {
        d(Log.DEBUG, tag, msg);
    }

    public static void v(String tag, String msg) {
        d(Log.VERBOSE, tag, msg);
    }

    public static void write(String tag, String msg) {
        d(kind, tag, msg);
    }
}

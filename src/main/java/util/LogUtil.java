package util;

/** Debug log; same as {@link app.common.AdLogger#debug}. */
public class LogUtil {
    public static void d(String tag, String msg) {
        app.common.AdLogger.debug(tag, msg);
    }
}

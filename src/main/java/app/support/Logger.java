package app.support;

import android.util.Log;

/** The same logger as app.common.AdLogger, with an error level. */
public class Logger extends app.common.AdLogger {
    public static void error(String tag, String msg) {
        d(Log.ERROR, tag, msg);
    }
}

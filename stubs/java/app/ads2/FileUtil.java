// Stand-in for the AMap SDK's file and log helper (AMap SDK internal, renamed).
package app.ads2;

import java.io.Closeable;
import java.util.HashMap;

public class FileUtil {
    public static HashMap data = new HashMap();

    public static void log(String message) {
    }

    public static void logError(Throwable error) {
    }

    public static void handleError(Throwable error) {
    }

    public static void closeQuietly(Closeable closeable) {
    }

    public static void report(Throwable error) {
    }
}

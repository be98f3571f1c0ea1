// Stand-in for an AMap SDK string helper (renamed internal) used by app.tracking.SessionManager.
package app.util;

public final class StringHelper {
    public static String joinPath(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }

    public static String appendParam(String url, String prefix, String value) {
        return url + prefix + value;
    }

    public static String formatPrefix(long time, String prefix) {
        return prefix + time;
    }
}

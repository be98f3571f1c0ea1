// Stand-in for an AMap SDK string helper (renamed internal) used by app.tracking.SessionManager.generateId.
package app.ads2;

public final class StringBuilderUtil {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

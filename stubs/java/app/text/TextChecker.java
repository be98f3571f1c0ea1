// Stand-in for an AMap SDK text helper (renamed internal) used by app.tracking.SessionManager.
package app.text;

public final class TextChecker {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

// Stand-in for the Umeng analytics SDK's debug log (closed SDK internal, renamed).
package trace;

public class DebugLog {
    public static void log(String tag, String message) {
    }
}

// Stand-in for the AMap SDK's error recorder (AMap SDK internal, renamed).
package app.ads2;

public class ErrorRecorder {
    public static void record(String tag, String method, Throwable error) {
    }
}

// Stand-in for the crash SDK's process-name helper (renamed internal) used by app.tracking.SessionManager.fillHeader.
package app.process;

public final class ProcessUtil {
    public static String getProcessName() {
        return null;
    }
}

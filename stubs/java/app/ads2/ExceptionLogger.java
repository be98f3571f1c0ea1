// Stand-in for an AMap SDK internal error logger (renamed) called by app.util2.CommonUtils.
package app.ads2;

public final class ExceptionLogger {
    public static void log(String className, String method, Throwable t) {
    }
}

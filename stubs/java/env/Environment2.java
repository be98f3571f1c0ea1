// Stand-in for an APM SDK environment holder (renamed internal) used by app.monitor.ConnectivityTask.
package env;

public final class Environment2 {
    public static Object current() {
        return null;
    }
}

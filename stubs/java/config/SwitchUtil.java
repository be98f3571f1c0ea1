// Stand-in for the Umeng analytics SDK's cloud switches (closed SDK internal, renamed).
package config;

public class SwitchUtil {
    public static final Object lock = new Object();
    public static boolean initialized;

    public static boolean isEnabled(String name) {
        return false;
    }
}

// Stand-in for the Umeng SDK's cloud switch (renamed internal) used by app.tracking.SessionManager.
package app.switches;

public final class SwitchUtil {
    public static boolean isEnabled(String name) {
        return false;
    }
}

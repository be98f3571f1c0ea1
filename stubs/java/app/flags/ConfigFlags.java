// Stand-in for the Umeng SDK's debug flag (renamed internal) read by app.tracking.SessionManager.
package app.flags;

public final class ConfigFlags {
    public static boolean debug;
}

package app.config;

/** Process-wide switches. */
public class ConfigFlags {
    /** Set once the Umeng SDK has been started (privacy policy accepted). */
    public static boolean umengEnabled = false;
}

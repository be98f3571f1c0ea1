// Stand-in for the Umeng SDK's session settings (renamed internal) used by app.tracking.SessionManager.
package app.session;

public class SessionConfig {
    public long timeout;
}

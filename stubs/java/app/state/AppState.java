// Stand-in for the Umeng SDK's process state (renamed internal) whose store holds the app context read by
// app.tracking.SessionManager.
package app.state;

import app.tracking.SessionManager;

public final class AppState {
    public static SessionManager state;
}

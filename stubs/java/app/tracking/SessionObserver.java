// Stand-in for the Umeng SDK's session listener (renamed internal) told by app.tracking.SessionManager.
package app.tracking;

public interface SessionObserver {
    void onSessionStarted(String sessionId, long startTime, long endTime, long duration);

    void onSessionEnded(String sessionId, long startTime);
}

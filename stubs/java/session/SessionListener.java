// Stand-in for the APM SDK's session flush listener (renamed internal) used by app.monitor.
package session;

public interface SessionListener {
    void onFlush();
}

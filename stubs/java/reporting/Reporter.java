// Stand-in for an analytics SDK device-id reporter (renamed internal) used by app.monitor.ConnectivityTask.
package reporting;

public interface Reporter {
    void send(String deviceId);
}

// Stand-in for the AMap SDK's manifest config loader thread (closed SDK internal).
package mapcore;

public class ConfigLoadThread extends Thread {
    public ConfigLoadThread(Object handler) {
    }
}

// Stand-in for an SDK-internal application context holder (closed SDK internal).
package device;

public class AppContext {
    public static AppContext current = new AppContext();
    public Object provider;
}

// Stand-in for the APM/crash SDK's global context and config (renamed internal) read by app.monitor and
// app.tracking.SessionManager; app.monitor.AppContext is the same class.
package core;

import android.content.Context;

import java.util.Map;

public class AppContext {
    public static Context context;
    public static Config config;

    public static AppContext get() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public static class Config {
        public Map<String, Object> getParams() {
            return null;
        }
    }
}

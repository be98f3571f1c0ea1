// Stand-in for the AMap SDK's device config (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

public class DeviceConfig {
    public Object context;
    public Object handler;

    public static DeviceConfig get(Context context) {
        return new DeviceConfig();
    }
}

// Stand-in for the Samsung device-id service's binder stub (vendor service, renamed).
package app.deviceid;

import android.os.IBinder;

public class DeviceIdStub {
    public static DeviceIdInterface asInterface(IBinder binder) {
        return null;
    }
}

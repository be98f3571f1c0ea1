// Stand-in for the Samsung device-id service's OAID binder stub (vendor service, renamed).
package app.tracking;

import android.os.IBinder;

public class OaidStub {
    public static OaidInterface asInterface(IBinder binder) {
        return null;
    }
}

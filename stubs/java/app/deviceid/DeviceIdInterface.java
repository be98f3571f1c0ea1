// Stand-in for the Samsung device-id service's binder interface (vendor service, renamed).
package app.deviceid;

public interface DeviceIdInterface {
    String getId() throws android.os.RemoteException;
}

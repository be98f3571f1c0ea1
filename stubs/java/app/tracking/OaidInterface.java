// Stand-in for the Samsung device-id service's OAID binder interface (vendor service, renamed).
package app.tracking;

public interface OaidInterface {
    String getId() throws android.os.RemoteException;
}

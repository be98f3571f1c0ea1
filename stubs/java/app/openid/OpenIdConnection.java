// Stand-in for the OAID SDK's service connection (renamed internal) under a second name: the same class as openid.OpenIdConnection.
package app.openid;

import android.os.IBinder;

public class OpenIdConnection extends openid.OpenIdConnection {
    public OpenIdConnection(int kind) {
        super(kind);
    }

    public IBinder getBinder() throws InterruptedException {
        return awaitBinder();
    }
}

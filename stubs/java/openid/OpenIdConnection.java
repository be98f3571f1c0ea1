// Stand-in for the OAID SDK's service connection (renamed internal) that hands the vendor service's binder to
// app.netutil.NetRequestHelper.getOaid.
package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class OpenIdConnection implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public OpenIdConnection(int kind) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder awaitBinder() throws InterruptedException {
        return binders.take();
    }
}

// Stand-in for the OAID SDK's vendor service connection (renamed internal) used by the Coolpad reader role of
// app.tracking.SessionManager; the vendor service is absent here.
package app.oaid;

import android.content.ComponentName;
import android.os.IBinder;

public class ServiceConnection implements android.content.ServiceConnection {
    public ServiceConnection(Object reader, int kind) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

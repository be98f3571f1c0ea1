// Stand-in for an APM SDK connectivity state (renamed internal) set by app.monitor.ConnectivityTask.
package net;

import android.content.Context;

public class NetworkChecker {
    public Context context;

    public void setConnected(boolean connected) {
    }
}

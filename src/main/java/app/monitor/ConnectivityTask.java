/*
 * Runnable that does one of two jobs, picked by which constructor built it. Mode 0 sends the
 * device id to a reporter. Mode 1 records on a NetworkChecker whether an active network is
 * available, then closes the database for the current environment.
 */
package app.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import core.AppContext;
import env.Environment2;
import net.NetworkChecker;
import store.Database;
import app.tracking.DeviceInfo;
import reporting.Reporter;

public final class ConnectivityTask implements Runnable {
    public Context context;
    
    // 0 reports the device id, 1 checks connectivity
    public final int mode;
    
    public ConnectivityTask(Context context) {
        this.mode = 0;
        this.context = context;
    }

    public ConnectivityTask() {
        this.mode = 1;
        this.context = AppContext.context;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                reportDeviceId(context);
                break;
            default:
                checkConnectivity(context);
        }
    }
    
    private static void reportDeviceId(Context context) {
        // Uses the cached id when DeviceInfo.cached is set, and otherwise asks DeviceInfo for it
        // with the given context.
        String deviceId = DeviceInfo.cached ? DeviceInfo.cachedDeviceId : DeviceInfo.getDeviceId(context);
        Reporter reporter = OaidProvider.reporter;
        // Nothing is sent when no reporter has been set.
        if (reporter != null) {
            reporter.send(deviceId);
        }
    }
    
    private static void checkConnectivity(final Context context) {
        try {
            NetworkChecker checker = new NetworkChecker();
            checker.context = context;
            
            boolean hasNetwork = false;
            try {
                // Any failure here, such as a missing service, leaves hasNetwork false, so the
                // checker is told there is no connection.
                final NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetwork != null) {
                    hasNetwork = activeNetwork.isAvailable();
                }
            } catch (Exception ignored) {}
            
            checker.setConnected(hasNetwork);
        } catch (Throwable ignored) {
        } finally {
            // Sits in finally, so the database is closed even when the check throws.
            Database.getInstance(Environment2.current()).close();
        }
    }
}

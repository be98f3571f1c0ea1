// Stand-in for the crash SDK's battery receiver (renamed internal) used by the crash-header role of app.tracking.SessionManager.
package app.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.battery.BatteryState;

public class BatteryReceiver extends BroadcastReceiver {
    public BatteryReceiver(BatteryState state, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

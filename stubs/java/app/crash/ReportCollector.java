// Stand-in for the crash SDK's report assembler (renamed internal) used by app.tracking.SessionManager.fillHeader.
package app.crash;

import android.content.Context;

import app.battery.BatteryState;
import app.monitor.CollectorType;

public class ReportCollector {
    public int mode;
    public Context context;
    public ExceptionCollector collector;
    public CollectorType type;

    public ReportCollector(CollectorType type, Context context, ExceptionCollector collector, BatteryState state, int mode) {
    }

    public void fillCommon(Object hub) {
    }
}

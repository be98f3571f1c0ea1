// Stand-in for the crash SDK's battery state (renamed internal) used by the crash-header role of app.tracking.SessionManager.
package app.battery;

public class BatteryState {
}

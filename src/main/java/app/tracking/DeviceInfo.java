package app.tracking;

/** The same helper as app.device.DeviceInfo. */
public class DeviceInfo extends app.device.DeviceInfo {
}

// Stand-in for an SDK-internal device id reader (closed SDK internal).
package device;

public interface DeviceInfoProvider {
    String readDeviceId();
}

package com.fentetix.common.model;

/** The login request: the phone and its SMS code, with the device it comes from. */
public class Login {

    private final String deviceInfo;
    private final String deviceId;
    private final String packageName;
    private final String phone;
    private final String code;
    private final String oaid;

    public Login(String deviceInfo, String deviceId, String packageName, String phone, String code, String oaid) {
        this.deviceInfo = deviceInfo;
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.phone = phone;
        this.code = code;
        this.oaid = oaid;
    }
}

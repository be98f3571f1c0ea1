/*
 * Carries one SMS code request; the four fields are final and set only in the constructor, and
 * with no getters only reflection can read them.
 */
package com.fentetix.common.model;

/** The request for an SMS login code. */
public class SmsCode {

    private final String deviceId;
    private final String packageName;
    private final String phone;
    private final String oaid;

    public SmsCode(String deviceId, String packageName, String phone, String oaid) {
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.phone = phone;
        this.oaid = oaid;
    }
}

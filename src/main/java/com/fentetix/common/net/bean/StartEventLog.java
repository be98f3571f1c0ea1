/*
 * Holds one app start event for the network layer as thirteen final fields set once by the
 * constructor, with no getters or setters. Most values are Strings, even numeric-looking ones such
 * as versionCode and ecpm, while isBlack and platform are ints.
 */
package com.fentetix.common.net.bean;

/** The start event of the app, sent once the splash has its ad config. */
public class StartEventLog {

    private final String deviceCode;
    private final String channel;
    private final String versionName;
    private final String deviceId;
    private final String versionCode;
    private final String event;
    private final String adType;
    private final String adCodeId;
    private final String ecpm;
    private final String isClick;
    private final int isBlack;
    private final String logId;
    private final int platform;

    /**
     * Arguments are stored in the order the fields are declared. Eleven of them are Strings, so
     * swapping two of them still compiles and silently fills the wrong field.
     */
    public StartEventLog(String deviceCode, String channel, String versionName, String deviceId, String versionCode,
                         String event, String adType, String adCodeId, String ecpm, String isClick, int isBlack,
                         String logId, int platform) {
        this.deviceCode = deviceCode;
        this.channel = channel;
        this.versionName = versionName;
        this.deviceId = deviceId;
        this.versionCode = versionCode;
        this.event = event;
        this.adType = adType;
        this.adCodeId = adCodeId;
        this.ecpm = ecpm;
        this.isClick = isClick;
        this.isBlack = isBlack;
        this.logId = logId;
        this.platform = platform;
    }
}

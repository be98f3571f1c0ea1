/*
 * Records one ad event as six final strings set in the constructor.
 */
package com.fentetix.common.net.bean;

/** An ad event (show, click, ...) of one ad slot. */
public class EventLog {

    private final String deviceId;
    private final String channel;
    private final String event;
    private final String sceneAlias;
    private final String adCodeId;
    private final String logId;

    /**
     * All six parameters are Strings, so arguments passed in the wrong order still compile;
     * callers must follow deviceId, channel, event, sceneAlias, adCodeId, logId.
     */
    public EventLog(String deviceId, String channel, String event, String sceneAlias, String adCodeId, String logId) {
        this.deviceId = deviceId;
        this.channel = channel;
        this.event = event;
        this.sceneAlias = sceneAlias;
        this.adCodeId = adCodeId;
        this.logId = logId;
    }
}

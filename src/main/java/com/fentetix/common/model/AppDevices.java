package com.fentetix.common.model;

/** The answer to the start event: the device as the server knows it. */
public class AppDevices {

    private String deviceId;
    private int isBlack;
}

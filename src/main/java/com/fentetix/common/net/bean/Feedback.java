package com.fentetix.common.net.bean;

/** A feedback message with the contact phone and the device it comes from. */
public class Feedback {

    private final String version;
    private final String model;
    private final String oaid;
    private final String mobile;
    private final String content;

    public Feedback(String version, String model, String oaid, String mobile, String content) {
        this.version = version;
        this.model = model;
        this.oaid = oaid;
        this.mobile = mobile;
        this.content = content;
    }
}

package com.fentetix.common.model;

/** The feedback config: the service phone shown on the contact page. */
public class FeedbackConfigBean {

    private String servicePhone = "";

    public String getServicePhone() {
        return servicePhone;
    }
}

package com.fentetix.common.model;

/** The ad app's id and name (ad config appInfo, api/app/info). */
public class AppInfoBean {

    private String csjAppId = "";
    private String appName = "";

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getAppName() {
        return appName;
    }
}

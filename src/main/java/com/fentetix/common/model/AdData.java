package com.fentetix.common.model;

import java.util.ArrayList;
import java.util.List;

/** The ad config: the ad slots, the ad app, the black-list flag and the switch for all ads. */
public class AdData {

    private List<AdItem> adList = new ArrayList<>();
    private AppInfoBean appInfo = new AppInfoBean();
    private String isBlack = "0";
    private boolean adAllStatus;

    public List<AdItem> getAdList() {
        return adList;
    }

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public boolean getAdAllStatus() {
        return adAllStatus;
    }
}

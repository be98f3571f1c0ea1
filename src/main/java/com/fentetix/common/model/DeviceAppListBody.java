package com.fentetix.common.model;

import java.util.List;

/** The installed apps of a device, sent for the black-list check. */
public class DeviceAppListBody {

    private final String pkgName;
    private final String oaid;
    private final List<String> appList;

    public DeviceAppListBody(String pkgName, String oaid, List<String> appList) {
        this.pkgName = pkgName;
        this.oaid = oaid;
        this.appList = appList;
    }
}

package com.fentetix.common.model;

/** One ad slot of the ad config, stored as JSON under its scene_alias. */
public class AdItem {

    private String scene_alias;
    private String ad_code_id;
    private boolean status;

    public String getScene_alias() {
        return scene_alias;
    }

    public String getAd_code_id() {
        return ad_code_id;
    }

    public boolean getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AdItem{scene_alias=" + scene_alias + ", ad_code_id=" + ad_code_id + ", status=" + status + "}";
    }
}

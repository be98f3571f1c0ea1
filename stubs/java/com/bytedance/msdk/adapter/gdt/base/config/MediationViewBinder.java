// Stand-in for the Pangle mediation SDK's adapter view binder (com.bytedance.msdk.adapter.gdt.base.config, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationViewBinder {
    public int mediaViewId;
    public int callToActionId;
}

// Stand-in for the Pangle/CSJ mediation native-ad manager (com.bytedance.sdk.openadsdk.mediation.manager, closed SDK).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    private final boolean express;

    public MediationNativeManager(boolean express) {
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }
}

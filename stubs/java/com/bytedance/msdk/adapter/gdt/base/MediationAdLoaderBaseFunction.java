// Stand-in for the Pangle mediation SDK's adapter loader base (com.bytedance.msdk.adapter.gdt.base, closed SDK):
// the SDK side of an adapter load; the mediation core it reports to is not here.
package com.bytedance.msdk.adapter.gdt.base;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

public class MediationAdLoaderBaseFunction {
    public void notifyAdSuccess(MediationBaseAdBridge ad, Function bridge) {
    }

    public void notifyAdFailed(int code, String msg) {
    }
}

// Stand-in for the Pangle mediation SDK's adapter ad base (com.bytedance.msdk.adapter.gdt.base.proto, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    /** The SDK's event callback for this ad. */
    public Function<SparseArray<Object>, Object> mGMAd;
    private double cpm;
    private boolean serverBidding;
    public String cpmLevel;

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}

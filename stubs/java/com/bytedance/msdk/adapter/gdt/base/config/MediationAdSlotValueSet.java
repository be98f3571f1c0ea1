// Stand-in for the Pangle mediation SDK's adapter slot values (com.bytedance.msdk.adapter.gdt.base.config, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationAdSlotValueSet {
    public String slotId;

    public String getADNNetworkSlotId() {
        return slotId;
    }
}

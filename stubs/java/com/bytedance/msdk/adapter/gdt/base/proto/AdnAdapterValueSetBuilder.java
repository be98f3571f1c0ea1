// Stand-in for the Pangle mediation SDK's value-set helper (com.bytedance.msdk.adapter.gdt.base.proto, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    public static SparseArray<Object> converToSparseArray(ValueSet set) {
        return set != null ? set.values.clone() : new SparseArray<>();
    }
}

// Stand-in for the Pangle mediation SDK's adapter init config (com.bytedance.msdk.adapter.gdt.base.config, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    public Function<SparseArray<Object>, Object> initCallback;
}

// Stand-in for the Pangle mediation SDK's GDT adapter log (com.bytedance.msdk.adapter.gdt.base.utils, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

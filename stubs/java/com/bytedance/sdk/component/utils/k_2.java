// Stand-in for an obfuscated Pangle SDK log helper used by app.tracking.SessionManager.
package com.bytedance.sdk.component.utils;

public final class k_2 {
    public static void zw(Throwable t) {
    }
}

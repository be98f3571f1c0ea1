// Stand-in for the Pangle mediation SDK's bridge helper (com.bytedance.msdk.adapter.gdt.base.proto, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    public static Function covertToFunction(Object bridge) {
        return bridge instanceof Function ? (Function) bridge : null;
    }
}

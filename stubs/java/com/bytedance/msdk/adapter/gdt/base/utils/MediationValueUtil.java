// Stand-in for the Pangle mediation SDK's value helper (com.bytedance.msdk.adapter.gdt.base.utils, closed SDK).
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    public static <T> T objectValue(Object value, Class<T> type, T def) {
        return type.isInstance(value) ? type.cast(value) : def;
    }

    /** The default answer of a protocol call for the expected type. */
    public static Object checkClassType(Class type) {
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == double.class || type == Double.class) return 0.0;
        return null;
    }
}

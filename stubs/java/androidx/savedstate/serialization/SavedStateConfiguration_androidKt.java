// Stand-in for a synthetic lambda of androidx.savedstate (not in the published artifact).
package androidx.savedstate.serialization;

import java.util.List;

public class SavedStateConfiguration_androidKt {
    public static Object a(List<?> list) {
        return null;
    }
}

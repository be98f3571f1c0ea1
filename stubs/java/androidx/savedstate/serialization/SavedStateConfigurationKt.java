// Stand-in for a synthetic lambda of androidx.savedstate (not in the published artifact).
package androidx.savedstate.serialization;

import java.util.List;

public class SavedStateConfigurationKt {
    public static Object a(List<?> list) {
        return null;
    }
}

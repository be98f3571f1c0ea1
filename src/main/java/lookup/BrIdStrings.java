package lookup;

import android.util.SparseArray;

/**
 * BR ids to their names, read by DataBinderMapperImpl.convertBrIdToString. No layout declares a
 * variable, so only BR._all (0) is listed.
 */
public class BrIdStrings {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
        sKeys.put(0, "_all");
    }
}

// Stand-in for the AMap SDK's preference reader (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

public class ApprovalPrefs {
    public static Object getValue(Context context, String file, String key, Object fallback) {
        return fallback;
    }
}

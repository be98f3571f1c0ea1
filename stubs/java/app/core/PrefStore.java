// Stand-in for the Umeng analytics SDK's preference reader (closed SDK internal, renamed).
package app.core;

import android.content.Context;

public class PrefStore {
    public static String getString(Context context, String key, String fallback) {
        return fallback;
    }
}

// Stand-in for the Umeng analytics SDK's app info helper (closed SDK internal, renamed).
package app.core;

import android.content.Context;

public class AppInfo {
    public static String name(Context context) {
        return null;
    }
}

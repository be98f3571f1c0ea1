// Stand-in for the AMap SDK's time and status helper (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

public class TimeUtil {
    public static int getStatus(Context context) {
        return 0;
    }

    public static String timestamp() {
        return null;
    }

    public static String getScode(Context context, String timestamp, String params) {
        return null;
    }
}

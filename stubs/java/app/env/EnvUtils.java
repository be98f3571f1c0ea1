// Stand-in for the Umeng analytics SDK's process check (closed SDK internal, renamed).
package app.env;

import android.content.Context;

public class EnvUtils {
    public static boolean check(Context context) {
        return false;
    }
}

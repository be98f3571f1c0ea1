// Stand-in for an ad SDK's stat record sender (renamed SDK internal): sends nothing.
package stat;

import android.content.Context;

public class StatSender {
    public static boolean send(Context context, String record) {
        return false;
    }
}

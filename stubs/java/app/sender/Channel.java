// Stand-in for the Umeng analytics SDK's send channel (closed SDK internal, renamed).
package app.sender;

import android.content.Context;

public class Channel {
    public static void init(Context context) {
    }
}

// Stand-in for the Umeng analytics SDK's session store (closed SDK internal, renamed).
package agent;

import android.content.Context;

public class SessionStore {
    public static void save(Context context) {
    }
}

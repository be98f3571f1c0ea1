// Stand-in for the SDK-internal context holder the merged AdCallbackHandler builds (role 0); no logic.
package app.adapter;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

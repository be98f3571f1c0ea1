// Stand-in for an Umeng SDK internal context holder (closed SDK internal).
package analytics;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

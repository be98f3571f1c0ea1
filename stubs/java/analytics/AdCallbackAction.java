// Stand-in for an Umeng SDK internal context holder registry (closed SDK internal).
package analytics;

import android.content.Context;

public class AdCallbackAction {
    public Object target;

    public AdCallbackAction(Object target, int kind) {
        this.target = target;
    }

    public static AdCallbackAction of(Context context) {
        return new AdCallbackAction(new ContextHolder(context), 0);
    }
}

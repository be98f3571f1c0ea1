// Stand-in for the crash SDK's common-params collector (renamed internal) used by app.tracking.SessionManager.
package app.crash;

import android.content.Context;

public class ExceptionCollector {
    public ExceptionCollector(Context context) {
    }

    public Object getCommonParams() {
        return null;
    }
}

// Stand-in for the AMap lite map's settings handler (AMap SDK internal, renamed).
package settings;

import android.os.Handler;
import android.os.Looper;

public class SettingsHandler extends Handler {
    public SettingsHandler(Object settings, Looper looper) {
        super(looper);
    }
}

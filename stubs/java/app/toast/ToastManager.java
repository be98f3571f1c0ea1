// Stand-in for com.hjq.toast's ToastStrategy (JitPack only): shows a system toast on the main thread.
package app.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastManager {
    public Application app;

    public void show(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}

// Stand-in for com.hjq.toast's ActivityStack (JitPack only): the lifecycle callbacks Toaster registers.
package app.toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance() {
        return new ActivityTracker();
    }

    /**
     * Callbacks keep nothing here; Toaster's ActivityStack tracks the foreground activity.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    public void onActivityDestroyed(Activity activity) {}
}

// Stand-in for the AMap lite map's gesture handler (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;
import android.view.MotionEvent;

import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

/**
 * Keeps only the listener manager from its constructor arguments; Detector.onTouchEvent ignores
 * every event.
 */
public class GestureHandler {
    public final Detector detector = new Detector();
    public boolean active;
    public AmapDelegateListenerManager listenerManager;

    public GestureHandler(Object delegate, Context context, AmapDelegateListenerManager listeners, Object overlayManager) {
        this.listenerManager = listeners;
    }

    public static class Detector {
        public int touchState;

        public void onTouchEvent(MotionEvent event) {
        }
    }
}

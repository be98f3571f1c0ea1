// Stand-in for a Pangle mediation (TMe) draw-ad adapter (closed SDK adapter internal).
package mediation;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public class DrawAdAdapter {
    public DrawAd drawAd;
    public WeakReference<Object> contextRef;
    public View drawView;
    public View container;

    public void notifyRenderSuccess(int width, int height) {
    }

    public static class DrawAd {
        public View getDrawView(Context context) {
            return null;
        }
    }
}

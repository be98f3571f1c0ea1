/*
 * A WebView that registers JavaScript callbacks under a given name and passes each touch event to
 * a MapDelegate before normal WebView touch handling.
 */
package app.ads2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.amap.api.maps.IAMapJsCallback;
import com.amap.api.maps.IAMapWebView;

/**
 * 继承自 WebView 的类，将 touch 事件转发给地图
 */
public final class JsWebView extends WebView implements IAMapWebView {
    public MapDelegate mapDelegate;

    public JsWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void addAMapJavascriptInterface(IAMapJsCallback aMapJsCallback, String name) {
        this.addJavascriptInterface(aMapJsCallback, name);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            MapDelegate delegate = this.mapDelegate;
            if (delegate == null) {
                // With no delegate, the event is reported as unhandled and the WebView's own touch
                // handling never runs.
                return false;
            }
            delegate.onTouchEvent(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return super.onTouchEvent(event);
    }

}

// Stand-in for the AMap lite map's JavaScript bridge (AMap SDK internal, renamed).
package app.ads2;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.IAMapWebView;

public class WebViewBridge {
    public WebViewBridge(IAMapWebView webView, boolean localAssets) {
    }

    public void invokeJs(String method, Object... args) {
    }

    public void send(String method, Object... args) {
    }

    public void applyCameraUpdate(CameraUpdate update, boolean animate, float zoom) {
    }
}

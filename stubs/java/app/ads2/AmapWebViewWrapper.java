// Stand-in for the AMap lite map's web view wrapper (AMap SDK internal, renamed).
package app.ads2;

import android.content.Context;

import com.amap.api.maps.IAMapWebView;

public class AmapWebViewWrapper {
    public AmapWebViewWrapper(Context context, IAMapWebView webView) {
    }
}

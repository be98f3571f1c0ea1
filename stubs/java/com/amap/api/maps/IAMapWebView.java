// Stand-in for the AMap 3D-map-lite SDK's web view interface (closed SDK).
package com.amap.api.maps;

import android.webkit.WebViewClient;

public interface IAMapWebView {
    void addAMapJavascriptInterface(IAMapJsCallback callback, String name);

    void setWebViewClient(WebViewClient client);
}

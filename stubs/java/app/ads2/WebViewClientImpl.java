// Stand-in for the AMap lite map's WebViewClient (AMap SDK internal, renamed): its web-resource cache, a type-9 app.tracking.SessionManager.
package app.ads2;

import android.content.Context;
import android.webkit.WebViewClient;

import app.tracking.SessionManager;

public class WebViewClientImpl extends WebViewClient {
    public SessionManager data;

    public WebViewClientImpl(Context context) {
    }
}

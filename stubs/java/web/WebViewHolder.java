// Stand-in for a merged web-view library's error page holder: action and reload buttons (library internal).
package web;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

public class WebViewHolder {
    public static Handler handler;
    public ProgressState state;
    public View actionButton;
    public View reloadButton;
    public WebView webView;
    public View refreshButton;

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}

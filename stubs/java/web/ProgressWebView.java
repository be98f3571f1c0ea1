// Stand-in for a web-view library's progress WebView (renamed library internal).
package web;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public class ProgressWebView extends WebView {
    public Handler handler;

    public ProgressWebView(Context context) {
        super(context);
    }
}

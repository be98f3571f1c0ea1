// Stand-in for the Baidu OAuth SDK's web login activity (closed SDK): its obfuscated web view field.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    public WebView c;
}

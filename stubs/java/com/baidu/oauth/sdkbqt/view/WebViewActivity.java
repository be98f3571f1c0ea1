// Stand-in for the Baidu OAuth SDK's web login activity (closed SDK).
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
}

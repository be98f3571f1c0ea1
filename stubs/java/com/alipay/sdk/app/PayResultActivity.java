// Stand-in for the Alipay SDK's pay result activity (closed SDK).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}

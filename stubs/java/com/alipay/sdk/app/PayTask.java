// Stand-in for the Alipay SDK's PayTask (closed SDK): its loading dialog.
package com.alipay.sdk.app;

public class PayTask {
    public void dismissLoading() {
    }
}

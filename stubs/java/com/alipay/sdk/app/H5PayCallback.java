// Stand-in for the Alipay SDK's H5 pay interceptor callback (closed SDK).
package com.alipay.sdk.app;

import pay.PayResultModel;

public interface H5PayCallback {
    void onPayResult(PayResultModel result);
}

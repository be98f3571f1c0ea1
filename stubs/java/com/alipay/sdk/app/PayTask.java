// Stand-in for the Alipay SDK's PayTask (closed SDK): its loading dialog and the pay call.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For a test only: the next payV2 answers this resultStatus (e.g. "9000") instead of the user cancelling. */
    public static synchronized void answerNextWith(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** No pay service here: answers 6001 (user cancelled) unless a test set the next answer. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus == null ? "6001" : nextStatus;
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }

    public void dismissLoading() {
    }
}

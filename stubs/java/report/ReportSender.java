// Stand-in for the Baidu OAuth SDK's result intent builder (closed SDK).
package report;

import android.content.Intent;

public class ReportSender {
    public static Intent createIntent(String url, String message) {
        return new Intent();
    }
}

// Stand-in for the UnionPay SDK's pay activity holder (closed SDK internal, renamed).
package pay;

import android.app.Activity;

public class PayActivityHelper {
    public Activity activity;
}

// Stand-in for the Baidu OAuth SDK's reload task (closed SDK internal, renamed).
package web;

import android.view.View;

public class WebReloadTask {
    public View errorView;
    public Object activity;
}

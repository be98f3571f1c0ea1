// Stand-in for the Alipay SDK's lazily created main-thread handler (closed SDK internal).
package mainthread;

import android.os.Handler;

public class MainHandler {
    public static Handler handler;
}

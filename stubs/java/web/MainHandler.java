// Stand-in for the lazily created main-thread handler of a merged web helper (library internal).
package web;

import android.os.Handler;

public class MainHandler {
    public static Handler handler;
}

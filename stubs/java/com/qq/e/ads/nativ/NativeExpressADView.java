// Stand-in for the GDT (Tencent) ad SDK express-ad view (com.qq.e.ads.nativ.NativeExpressADView, closed SDK).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}

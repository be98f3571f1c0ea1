// Stand-in for the GDT (Tencent) ad SDK native-ad video container (com.qq.e.ads.nativ.MediaView, closed SDK).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

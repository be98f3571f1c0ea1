// Stand-in for the GDT (Tencent) ad SDK banner view (com.qq.e.ads.banner2.UnifiedBannerView, closed SDK).
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public boolean isValid() {
        return true;
    }
}

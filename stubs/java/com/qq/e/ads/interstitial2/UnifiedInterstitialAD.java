// Stand-in for the GDT (Tencent) ad SDK interstitial (com.qq.e.ads.interstitial2.UnifiedInterstitialAD, closed SDK): showing plays nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    public void showFullScreenAD(Activity activity) {
    }
}

// Stand-in for a Kuaishou interstitial ad (com.kwad.sdk.api.KsInterstitialAd, closed SDK): showing plays nothing.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
    }
}

// Stand-in for a Pangle/CSJ splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd, closed SDK): showing puts the
// placeholder view in the container and reports shown; a tap reports clicked; after a 3 s countdown it
// reports closed (close type 2).
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    public static final long COUNTDOWN_MS = 3000;
    private final View splashView;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(View splashView) {
        this.splashView = splashView;
        splashView.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TTAdNative.main.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        TTAdNative.main.postDelayed(() -> {
            if (listener != null) listener.onSplashAdClose(this, 2);
        }, COUNTDOWN_MS);
    }
}

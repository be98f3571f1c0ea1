// Stand-in for a Pangle/CSJ feed ad (com.bytedance.sdk.openadsdk.TTFeedAd, closed SDK): an express ad whose
// view is the placeholder; render reports success, then shown; a tap reports clicked.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public class TTFeedAd {
    private final View adView;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(View adView) {
        this.adView = adView;
        adView.setOnClickListener(v -> {
            if (renderListener != null) renderListener.onAdClick();
        });
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager(true);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        TTAdNative.main.post(() -> {
            if (renderListener == null) return;
            renderListener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), true);
            renderListener.onAdShow();
        });
    }

    public int getImageMode() {
        return 2;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public View getAdView() {
        return adView;
    }
}

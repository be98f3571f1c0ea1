// Stand-in for a Pangle/CSJ feed ad (com.bytedance.sdk.openadsdk.TTFeedAd, closed SDK): an express ad whose
// view is the placeholder; render reports success, then shown; a tap reports clicked.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public class TTFeedAd {
    private final View adView;
    private MediationExpressRenderListener renderListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }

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

    /**
     * These four getters give the fixed "AD", where the SDK gives the loaded ad's own texts.
     */
    public String getTitle() {
        return "AD";
    }

    public String getDescription() {
        return "AD";
    }

    public String getSource() {
        return "AD";
    }

    public String getButtonText() {
        return "AD";
    }

    /** Self-rendered ads: a tap on a click or creative view reports clicked; binding reports shown. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) return;
        List<View> views = new java.util.ArrayList<>(clickViews);
        views.addAll(creativeViews);
        for (View view : views) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        TTAdNative.main.post(() -> listener.onAdShow(this));
    }

    /**
     * Fixed mode 2 and no images, where the SDK reports the loaded ad's own.
     */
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

// Stand-in for a Pangle/CSJ full-screen (interstitial) ad (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd,
// closed SDK): showing opens the placeholder in a full-screen dialog and reports shown and the end of the
// video; a tap reports clicked; closing the dialog (back) reports closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        View ad = TTAdNative.placeholder(activity);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        ad.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClose();
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoComplete();
        }
    }
}

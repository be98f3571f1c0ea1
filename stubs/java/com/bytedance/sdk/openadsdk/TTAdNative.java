// Stand-in for the Pangle/CSJ ad loader (com.bytedance.sdk.openadsdk.TTAdNative, closed SDK). A load with a
// code id on a started SDK delivers one placeholder ad (a solid view with the word "AD") on the main thread;
// an empty code id or an SDK that was not started (ads off) reports an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinimumHeight(200);
        return view;
    }

    /** The error text when this slot cannot be filled, or null when it can. */
    private static String noFill(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) return "sdk not ready";
        return TextUtils.isEmpty(slot.getCodeId()) ? "code id is empty" : null;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String error = noFill(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(20001, error);
                return;
            }
            // Always exactly one ad, whatever ad count the slot asked for, while Pangle can return
            // up to that count.
            List<TTFeedAd> ads = new ArrayList<>();
            ads.add(new TTFeedAd(placeholder(context)));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = noFill(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(20001, error);
                return;
            }
            // Loaded and cached are reported back to back with no video download between them,
            // while Pangle reports cached only once the video is stored.
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = noFill(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(20001, error);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * The timeout is ignored and the answer comes on the next main-loop turn, while Pangle fails
     * the load once the timeout runs out.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        String error = noFill(slot);
        main.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(new CSJAdError(20001, error));
                return;
            }
            listener.onSplashRenderSuccess(new CSJSplashAd(placeholder(context)));
        });
    }
}

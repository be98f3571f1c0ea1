// Stand-in for a GDT (Tencent) native ad (com.qq.e.ads.nativ.NativeUnifiedADData, closed SDK): binding puts a
// placeholder view (a solid view with the word "AD") in the container and reports exposed; a tap on it or on a
// click view reports clicked; destroy makes it invalid.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NativeUnifiedADData {
    private final Map<String, Object> extraInfo = new HashMap<>();
    private boolean valid = true;
    private int ecpm = 100;
    private NativeADEventListener eventListener;

    public NativeUnifiedADData() {
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }

    public void negativeFeedback() {
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    public void resume() {
    }

    public void pauseVideo() {
    }

    /**
     * Win and loss notices are dropped here; the SDK reports them to its server.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     * ECPM starts at a fixed 100, where the SDK reports the ad's own price.
     */
    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        ecpm = price;
    }

    /**
     * Fixed null here, and the CTA and media bindings below do nothing, so no video plays as it
     * would in the SDK.
     */
    public String getCTAText() {
        return null;
    }

    public void bindCTAViews(List<View> views) {
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                             List<View> clickViews, List<View> creativeViews) {
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        container.addView(ad, params != null ? params : new FrameLayout.LayoutParams(-1, -1));
        View.OnClickListener click = v -> {
            if (eventListener != null) eventListener.onADClicked();
        };
        ad.setOnClickListener(click);
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(click);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) eventListener.onADExposed();
        });
    }
}

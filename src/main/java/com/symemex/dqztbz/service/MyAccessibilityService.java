/*
 * On each accessibility event, scans the open windows for the input-method window and the active
 * app's package. It picks a preference prefix from that package, then shows, moves or removes one
 * overlay window sized to the keyboard bounds. The overlay field is the shared state: non-null
 * means a view is attached to the WindowManager. removeOverlay detaches it and clears the field,
 * so onInterrupt and onDestroy leave no window behind.
 */
package com.symemex.dqztbz.service;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import com.bumptech.glide.Glide;
import com.symemex.dqztbz.databinding.SkinOverlayBinding;

/**
 * Watches the windows for the soft keyboard and, while "skin_settings" has keyboard_skin_enabled, lays the saved
 * skin over it in an overlay window (in QQ / WeChat their own qq_skin_* / wechat_skin_* settings); the overlay goes
 * with the keyboard.
 */
public class MyAccessibilityService extends AccessibilityService {
    /**
     * Non-null exactly while its root view is added to the WindowManager.
     */
    public SkinOverlayBinding overlay;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        Rect keyboard = null;
        String app = null;
        // If several windows match, the last input-method window and the last active app window
        // seen are the ones kept.
        for (AccessibilityWindowInfo window : getWindows()) {
            AccessibilityNodeInfo root = window.getRoot();
            if (window.getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                keyboard = new Rect();
                window.getBoundsInScreen(keyboard);
            } else if (window.isActive() && root != null && root.getPackageName() != null) {
                app = root.getPackageName().toString();
            }
        }
        SharedPreferences prefs = getSharedPreferences("skin_settings", MODE_PRIVATE);
        // Example: an active com.tencent.mm window gives the keys wechat_skin_url,
        // wechat_skin_enabled and wechat_skin_transparency. Any other package, or none, falls back
        // to keyboard_skin_*.
        String prefix = "com.tencent.mobileqq".equals(app) ? "qq_skin_" : "com.tencent.mm".equals(app) ? "wechat_skin_" : "keyboard_skin_";
        String url = prefs.getString(prefix + "url", "");
        // The overlay needs a visible keyboard, a non-empty URL, and both the global
        // keyboard_skin_enabled switch and the per-prefix switch. Otherwise it is removed.
        if (keyboard == null || keyboard.isEmpty() || url.isEmpty() || !prefs.getBoolean("keyboard_skin_enabled", false)
                || !prefs.getBoolean(prefix + "enabled", false)) {
            removeOverlay();
            return;
        }
        // The not-focusable and not-touchable flags let taps and typing pass through to the
        // keyboard underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(keyboard.width(), keyboard.height(),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, x and y are screen offsets, so the overlay's corner sits on the
        // keyboard's top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = keyboard.left;
        params.y = keyboard.top;
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The view is added once. Later events only move or resize it, because adding the same
        // view again would fail.
        if (overlay == null) {
            overlay = SkinOverlayBinding.inflate(LayoutInflater.from(this));
            windowManager.addView(overlay.getRoot(), params);
        } else {
            windowManager.updateViewLayout(overlay.getRoot(), params);
        }
        // Transparency is a percentage turned into alpha: the default 50 gives 0.5, and 20 gives
        // 0.8.
        overlay.getRoot().setAlpha((100 - prefs.getInt(prefix + "transparency", 50)) / 100f);
        Glide.with(this).load(url).into(overlay.ivSkinOverlay);
    }

    /**
     * Does nothing when no overlay is attached. Clearing the field makes the next qualifying event
     * inflate and add a fresh view.
     */
    public void removeOverlay() {
        if (overlay != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(overlay.getRoot());
            overlay = null;
        }
    }

    @Override
    public void onInterrupt() {
        removeOverlay();
    }

    @Override
    public void onDestroy() {
        removeOverlay();
        super.onDestroy();
    }
}

package com.symemex.dqztbz.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import com.symemex.dqztbz.service.MyAccessibilityService;
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** Keyboard skin: skin settings and the accessibility overlay over the soft keyboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardSkinTest {

    /** Shows the app's window (and the keyboard's, when asked) to the service; returns its overlay if it is in the window manager. */
    static View overlay(MyAccessibilityService service, String app, boolean keyboard) {
        List<AccessibilityWindowInfo> windows = new ArrayList<>();
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(app);
        shadowOf(window).setRoot(root);
        shadowOf(window).setActive(true);
        windows.add(window);
        if (keyboard) {
            AccessibilityWindowInfo ime = AccessibilityWindowInfo.obtain();
            shadowOf(ime).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD);
            shadowOf(ime).setBoundsInScreen(new Rect(0, 1200, 1080, 1920));
            windows.add(ime);
        }
        shadowOf(service).setWindows(windows);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        return service.overlay != null && views.contains(service.overlay.getRoot()) ? service.overlay.getRoot() : null;
    }

    @Test
    public void skinSettingsAreSavedAndDrawnInQqOnly() {
        SkinSettingsActivity settings = Robolectric.buildActivity(SkinSettingsActivity.class).setup().get();
        SharedPreferences prefs = settings.prefs;
        prefs.edit().putBoolean("keyboard_skin_enabled", true).putString("keyboard_skin_url", "http://127.0.0.1:1/skin.png").commit();
        settings.binding.switchQq.setChecked(true);
        settings.binding.sbTransparency.setProgress(30);
        assertEquals("透明度：30%", settings.binding.tvTransparencyValue.getText().toString());
        settings.binding.tvSetSkin.performClick();
        assertTrue(prefs.getBoolean("qq_skin_enabled", false));
        assertEquals(false, prefs.getBoolean("wechat_skin_enabled", true));
        assertEquals(30, prefs.getInt("wechat_skin_transparency", 0));
        assertEquals("http://127.0.0.1:1/skin.png", prefs.getString("qq_skin_url", ""));

        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        View overlay = overlay(service, "com.tencent.mobileqq", true);
        assertEquals(0.7f, overlay.getAlpha(), 0.001f);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(1200, params.y);
        assertEquals(720, params.height);
        assertNull(overlay(service, "com.tencent.mobileqq", false));
        assertNull(overlay(service, "com.tencent.mm", true));
    }
}

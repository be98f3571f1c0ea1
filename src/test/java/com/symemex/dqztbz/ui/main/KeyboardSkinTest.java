/*
 * Tests the keyboard skin flow. openAndSet loads the skin list, opens the first skin's settings
 * page from the intent the list started, and taps set. The outcome depends on membership, the
 * overlay permission and the reward prefs that each test sets. setUp marks accessibility enabled
 * for the app's own service, starts the backend and the ad SDK, and sets a user id. The overlay
 * helper feeds MyAccessibilityService a built window list and reports whether the service added
 * its overlay to the window manager. The tests use it to check where and how the skin is drawn.
 */
package com.symemex.dqztbz.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.service.MyAccessibilityService;
import com.symemex.dqztbz.ui.main.activity.KeyBoardSkinSettingsActivity;
import com.symemex.dqztbz.ui.main.activity.KeyboardSkinActivity;
import com.symemex.dqztbz.ui.main.activity.PermissionSettingsActivity;
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefHelper;
import stubserver.TestBackend;

/** Keyboard skin: apply a skin from its page, the permission screen, skin settings and the accessibility overlay over the soft keyboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardSkinTest {
    /**
     * Set by openAndSet; tests compare its image URL with the keyboard_skin_url saved on set.
     */
    private WallpaperBean.MsgDTO.ListDTO item;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        TestBackend.start();
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("5001").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            public void success() {}

            public void fail(int code, String msg) {}
        });
        ContentResolver resolver = app.getContentResolver();
        // Accessibility is switched on, and the enabled list names the service as package/class;
        // the permission screen later reports this as already on.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.symemex.dqztbz.service.MyAccessibilityService");
        PrefHelper.putInt("userId", 10008);
    }

    /** Picks the first skin of the keyboard-skin list and taps "set" on its page. */
    private KeyBoardSkinSettingsActivity openAndSet() throws Exception {
        KeyboardSkinActivity list = Robolectric.buildActivity(KeyboardSkinActivity.class).setup().get();
        // The returned intent is what tapping a list item started, and it carries the chosen skin
        // under wallpaper_item.
        Intent intent = ListChecks.loadAndClick(list, list.binding.myRecyclerview, "4", null);
        item = (WallpaperBean.MsgDTO.ListDTO) intent.getSerializableExtra("wallpaper_item");
        // Built from that intent so the settings page gets the same skin.
        KeyBoardSkinSettingsActivity activity = Robolectric.buildActivity(KeyBoardSkinSettingsActivity.class, intent).setup().get();
        activity.binding.tvSet.performClick();
        // Runs the work the tap posted to the main looper before the caller checks the toast,
        // dialog or started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Shows the app's window (and the keyboard's, when asked) to the service; returns its overlay if it is in the window manager. */
    static View overlay(MyAccessibilityService service, String app, boolean keyboard) {
        List<AccessibilityWindowInfo> windows = new ArrayList<>();
        // Only the active window gets a root node with the package name; the input method window
        // has a type and bounds but no root.
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(app);
        shadowOf(window).setRoot(root);
        shadowOf(window).setActive(true);
        windows.add(window);
        if (keyboard) {
            AccessibilityWindowInfo ime = AccessibilityWindowInfo.obtain();
            shadowOf(ime).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD);
            // Keyboard bounds run from y 1200 to 1920 on a 1080-wide screen. 1920 − 1200 = 720
            // gives the overlay top and height the first test expects in its layout params.
            shadowOf(ime).setBoundsInScreen(new Rect(0, 1200, 1080, 1920));
            windows.add(ime);
        }
        shadowOf(service).setWindows(windows);
        // The service learns of the new window list through a windows-changed event.
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // Null both when the service has no overlay and when its root is no longer among the
        // window manager's views, so a removed overlay also reads as null.
        return service.overlay != null && views.contains(service.overlay.getRoot()) ? service.overlay.getRoot() : null;
    }

    @Test
    public void memberWithBothPermissionsAppliesTheSkinAndTheServiceDrawsIt() throws Exception {
        ListChecks.buyMembership();
        // Makes Settings.canDrawOverlays report true, so set goes ahead instead of opening the
        // permission screen.
        ShadowSettings.setCanDrawOverlays(true);
        openAndSet();
        assertEquals("键盘皮肤设置成功", ShadowToast.getTextOfLatestToast());
        // setupService creates the service and calls onCreate.
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        View overlay = overlay(service, "com.example.notes", true);
        // Half alpha with no transparency set in this test, against 0.7 after the 30% set in the
        // last test.
        assertEquals(0.5f, overlay.getAlpha(), 0.001f);
        assertEquals(item.getImg_url(), service.getSharedPreferences("skin_settings", 0).getString("keyboard_skin_url", ""));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(1200, params.y);
        assertEquals(720, params.height);
        // Same service with the keyboard window gone: the overlay leaves the window manager.
        assertNull(overlay(service, "com.example.notes", false));
    }

    @Test
    public void withoutOverlayPermissionTheMemberIsSentToThePermissionScreen() throws Exception {
        ListChecks.buyMembership();
        // No setCanDrawOverlays here, so the overlay permission is missing and set opens the
        // permission screen without saving the skin.
        KeyBoardSkinSettingsActivity activity = openAndSet();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.getSharedPreferences("skin_settings", 0).contains("keyboard_skin_url"));

        PermissionSettingsActivity permissions = Robolectric.buildActivity(PermissionSettingsActivity.class, next).setup().get();
        // Accessibility shows as on and its button is disabled because setUp enabled the service.
        assertEquals("已开启", permissions.binding.btnAccessibility.getText().toString());
        assertFalse(permissions.binding.btnAccessibility.isEnabled());
        assertEquals("去开启", permissions.binding.btnOverlay.getText().toString());
        permissions.binding.btnOverlay.performClick();
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The settings intent targets this app through a package: URI.
        assertEquals("package:" + permissions.getPackageName(), settings.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        // The permission is granted before a cancelled result arrives. The button still shows on,
        // so the screen rechecks the permission rather than going by the result code.
        shadowOf(permissions).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("已开启", permissions.binding.btnOverlay.getText().toString());
        assertFalse(permissions.binding.btnOverlay.isEnabled());
        permissions.binding.imageBack.performClick();
        assertTrue(permissions.isFinishing());
    }

    @Test
    public void aFinishedRewardAppliesTheSkin() throws Exception {
        PrefHelper.putBoolean("isShowAllAd", true);
        PrefHelper.putBoolean("rewardAlter", true);
        PrefHelper.putString("reward", "{\"scene_alias\":\"reward\",\"ad_code_id\":\"code-reward\",\"status\":true}");
        ShadowSettings.setCanDrawOverlays(true);
        KeyBoardSkinSettingsActivity activity = openAndSet();
        // Reward prefs without membership made set open the incentive dialog. Tapping unlock there
        // and idling saves the skin URL and removes the dialog.
        activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive").requireView().findViewById(R.id.tvUnlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item.getImg_url(), activity.getSharedPreferences("skin_settings", 0).getString("keyboard_skin_url", ""));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive"));
    }

    /** A reward screen's result (isMotivate) applies the skin instead of showing the reward dialog again. */
    @Test
    public void aRewardResultAppliesTheSkin() throws Exception {
        PrefHelper.putBoolean("isShowAllAd", true);
        PrefHelper.putBoolean("rewardAlter", true);
        ShadowSettings.setCanDrawOverlays(true);
        KeyBoardSkinSettingsActivity activity = openAndSet();
        // A direct result with isMotivate true saves the skin even though no reward config is
        // stored.
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("isMotivate", true));
        assertEquals(item.getImg_url(), activity.getSharedPreferences("skin_settings", 0).getString("keyboard_skin_url", ""));
    }

    @Test
    public void skinSettingsAreSavedAndDrawnInQqOnly() {
        SkinSettingsActivity settings = Robolectric.buildActivity(SkinSettingsActivity.class).setup().get();
        SharedPreferences prefs = settings.prefs;
        // Writes the enabled flag and a skin URL straight into the activity's preferences, so the
        // service has a skin to draw without the list or the set flow.
        prefs.edit().putBoolean("keyboard_skin_enabled", true).putString("keyboard_skin_url", "http://127.0.0.1:1/skin.png").commit();
        settings.binding.switchQq.performClick();
        settings.binding.sbTransparency.setProgress(30);
        assertEquals("透明度：30%", settings.binding.tvTransparencyValue.getText().toString());
        settings.binding.tvSetSkin.performClick();
        assertEquals("皮肤设置完成", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("qq_skin_enabled", false));
        // Comparing against false with a true default proves the wechat key was written, not
        // merely absent.
        assertEquals(false, prefs.getBoolean("wechat_skin_enabled", true));

        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        // 0.7 is 1 − 0.30, the complement of the 30% transparency set above.
        assertEquals(0.7f, overlay(service, "com.tencent.mobileqq", true).getAlpha(), 0.001f);
        assertNull(overlay(service, "com.tencent.mobileqq", false));
        // The other package gets no overlay even with the keyboard up, since only switchQq was
        // turned on.
        assertNull(overlay(service, "com.tencent.mm", true));
    }
}

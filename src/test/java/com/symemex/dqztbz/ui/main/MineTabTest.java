/*
 * Covers two parts of the settings side. With a stored user, the Mine tab of MainActivity shows
 * the phone, opens one screen per row and clears the user on log out. The debug settings screen
 * saves a typed base URL that ApiFactory picks up when the application is created again. The two
 * tests need different application classes, so each carries its own Config. Only the first
 * initializes MMKV and starts the backend itself.
 */
package com.symemex.dqztbz.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fentetix.common.ui.WebBrowerActivity;
import com.fentetix.common.ui.mine.AboutUsActivity;
import com.fentetix.common.ui.mine.ConnectUsActivity;
import com.fentetix.common.ui.mine.FeedbackActivity;
import com.fentetix.common.ui.setting.AhfwSettingActivity;
import com.symemex.dqztbz.MyApplication;
import com.symemex.dqztbz.databinding.FeatureFragmentMineBinding;
import com.symemex.dqztbz.ui.main.activity.CollectionActivity;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.fragment.MineFragment;
import com.tencent.mmkv.MMKV;

import net.ellazo.ApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.common.PrefHelper;
import stubserver.TestBackend;

/** The Mine tab's rows, log out, and the debug settings' URL switch. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    @Config(application = Application.class)
    public void rowsOpenScreensAndLogOutClearsUser() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestBackend.start();
        // User 7 and a phone are stored before MainActivity is built, so the tab opens in its
        // logged-in state.
        PrefHelper.putInt("userId", 7);
        PrefHelper.putString("loginPhone", "13800138000");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.getBinding().btnMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeatureFragmentMineBinding b = ((MineFragment) host.getSupportFragmentManager().findFragmentByTag("f2")).getBinding();
        assertEquals("13800138000", b.tvUserPhone.getText().toString());

        // Rows and screens are paired by index; each click must start the screen at the same
        // position, and the intents are consumed in that order.
        View[] rows = {b.actvCollect, b.actvFeedback, b.actvConnectUs, b.tvAboutUs, b.tvPrivateZC};
        Class<?>[] screens = {CollectionActivity.class, FeedbackActivity.class, ConnectUsActivity.class,
                AboutUsActivity.class, WebBrowerActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // The agreement row opens a browser screen; only the ending of its url extra is checked.
        b.tvUserXY.performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").endsWith("/user_agreement.html"));

        // Log out must empty both stored values and reset the label to the logged-out text.
        b.actvLoginout.performClick();
        assertEquals("", PrefHelper.getUserId());
        assertEquals("", PrefHelper.getString("loginPhone", ""));
        assertEquals("点击登录", b.tvUserPhone.getText().toString());
    }

    /** A base URL switched in the debug settings is the one ApiFactory gets at the next start. */
    @Test
    @Config(application = MyApplication.class)
    public void urlSwitchReachesApiFactory() {
        AhfwSettingActivity settings = Robolectric.buildActivity(AhfwSettingActivity.class).setup().get();
        // The switch button opens an AlertDialog whose view is an EditText; the positive button
        // saves the entry, and the idle lets the label refresh.
        settings.getBinding().btnSwitchUrl.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("http://127.0.0.1:18081/v2/");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:18081/v2/", settings.getBinding().tvRequestUrl.getText().toString());

        // Re-running MyApplication.onCreate serves as the next start; the assertion requires it to
        // read the saved URL into ApiFactory.baseUrl.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("http://127.0.0.1:18081/v2/", ApiFactory.baseUrl);
    }
}

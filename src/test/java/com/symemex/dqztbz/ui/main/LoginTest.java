/*
 * Tests the phone and SMS-code login against the StubServer. One test goes from the Mine tab
 * through LoginActivity to a stored user, reading the server's smsCodes map for the code and its
 * users map for the expected id. The other checks that a short phone number is refused before any
 * code is requested, and that the back arrow returns to MainActivity.
 */
package com.symemex.dqztbz.ui.main;

import static com.symemex.dqztbz.ui.main.ListChecks.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.symemex.dqztbz.databinding.ActivityLoginBinding;
import com.symemex.dqztbz.ui.main.activity.LoginActivity;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.fragment.MineFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefHelper;
import stubserver.StubServer;
import stubserver.TestBackend;

/** Phone + SMS-code login against the stand-in server, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {
    /**
     * Read for the code the server generated and the id it gave the new user.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = TestBackend.start();
    }

    @Test
    public void codeFromServerLogsInAndStoresUser() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is the page tagged "f2", found only after the tab click and an idle of the
        // main looper.
        host.getBinding().btnMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) host.getSupportFragmentManager().findFragmentByTag("f2")).getBinding().clLogin.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // LoginActivity is built from the intent the login row started, so it gets whatever extras
        // the Mine tab passed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        ActivityLoginBinding b = login.getBinding();
        b.phoneInput.setText("13800138000");
        b.cbCheck.setChecked(true);
        b.getCodeButton.performClick();
        // The code request is asynchronous; waiting until the server holds a code for the number
        // proves it arrived before the countdown is checked.
        await(() -> server.smsCodes.containsKey("13800138000"));
        shadowOf(Looper.getMainLooper()).idle(); // the countdown's first tick
        assertFalse(b.getCodeButton.isEnabled());
        assertEquals("60", b.getCodeButton.getText().toString());
        b.codeInput.setText(server.smsCodes.get("13800138000"));
        // The code typed is the one the server stored for this number.
        b.loginButton.performClick();
        // Login ends asynchronously; once the activity is finishing, it must have started
        // MainActivity and stored the id and phone the server assigned.
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(server.users.get("13800138000")), PrefHelper.getUserId());
        assertEquals("13800138000", PrefHelper.getString("loginPhone", ""));
        // The default of true means this passes only if false was actually stored.
        assertFalse(PrefHelper.getBoolean("isMember", true)); // the new user's VIP state, read from the server
    }

    @Test
    public void shortPhoneIsRefusedAndBackArrowLeaves() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits are refused locally: a toast, the button stays enabled and no countdown
        // timer is created.
        login.getBinding().phoneInput.setText("1380013");
        login.getBinding().cbCheck.setChecked(true);
        login.getBinding().getCodeButton.performClick();
        assertEquals("请输入有效的11位手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(login.getBinding().getCodeButton.isEnabled());
        assertTrue(login.countDownTimer == null);
        // Back both finishes the login and starts MainActivity.
        login.getBinding().ivBack.performClick();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

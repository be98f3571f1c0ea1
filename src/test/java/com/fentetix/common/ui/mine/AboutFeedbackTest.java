/*
 * UI tests for the About and Feedback screens: the title-bar back on each, the hidden app info
 * reached by taps on the name, copying that info to the clipboard, and the tenth menu tap that
 * opens AhfwSettingActivity. They also cover the feedback submit, which checks the phone number
 * before posting to TestBackend. setUp initialises MMKV before any screen is built.
 */
package com.fentetix.common.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.toast.ToastHelper;
import app.toast.ToastManager;
import com.fentetix.common.databinding.UiActivityFeedbackBinding;
import com.fentetix.common.databinding.UiActivityAboutUsBinding;
import com.fentetix.common.ui.setting.AhfwSettingActivity;
import com.tencent.mmkv.MMKV;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;
import stubserver.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutFeedbackTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** The title-bar back of About (AdCallbackHandler 1) and of Feedback (its other branch) closes the screen. */
    @Test
    public void titleBarBackFinishes() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // getLeftView is the back control in the tbHead title bar.
        about.getBinding().tbHead.getLeftView().performClick();
        assertTrue(about.isFinishing());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.getBinding().tbHead.getLeftView().performClick();
        assertTrue(feedback.isFinishing());
    }

    /** Three taps on the name show the hidden info; a tap on it copies it; the tenth menu tap opens the settings. */
    @Test
    public void hiddenInfoCopyAndSettings() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        UiActivityAboutUsBinding binding = about.getBinding();
        binding.appName.performClick();
        binding.appName.performClick();
        // After two taps the info is still empty; the third tap fills it with text that spans more
        // than one line.
        assertEquals("", binding.tvAppInfo.getText().toString());
        binding.appName.performClick();
        assertTrue(binding.tvAppInfo.getText().toString().contains("\n"));

        binding.tvAppInfo.performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the info copies its exact text as the first item of the primary clip.
        assertEquals(binding.tvAppInfo.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        for (int i = 0; i < 9; i++) {
            binding.btnMenu.performClick();
        }
        // After nine taps no activity has been started; getNextStartedActivity also takes the
        // intent off the queue, so the next check sees only the tenth tap.
        assertNull(shadowOf(about).getNextStartedActivity());
        binding.btnMenu.performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(AhfwSettingActivity.class.getName(), next.getComponent().getClassName());
        // The settings screen is built from the captured intent and must show the ad-enabled text
        // in tvAdState.
        AhfwSettingActivity settings = Robolectric.buildActivity(AhfwSettingActivity.class, next).setup().get();
        assertEquals("广告已开启", settings.getBinding().tvAdState.getText().toString());
        settings.findViewById(com.fentetix.common.R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    /** Submit checks the form, then posts one feedback (both result paths share the request). */
    @Test
    public void feedbackSubmit() throws Exception {
        StubServer server = TestBackend.start();
        // ToastHelper.manager is set up with the application so that the validation toast reaches
        // ShadowToast.
        ToastManager toasts = new ToastManager();
        toasts.app = RuntimeEnvironment.getApplication();
        ToastHelper.manager = toasts;
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        UiActivityFeedbackBinding b = feedback.getBinding();
        b.etEditText.setText("slow");
        // The padded 7-digit number is trimmed to "1380013" and rejected with the 11-digit
        // message, so nothing is posted.
        b.etMobile.setText(" 1380013 ");
        b.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入有效的11位手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("1380013", feedback.getMobile());

        // The count is taken before the valid submit, so only the post it triggers is measured.
        int before = server.feedback.size();
        b.etMobile.setText("13800138000");
        b.btnSubmit.performClick();
        // The post finishes off the main thread; this waits up to 100 × 50 ms = 5 s for the
        // server's list to grow.
        for (int i = 0; i < 100 && server.feedback.size() == before; i++) {
            Thread.sleep(50);
        }
        // The extra 200 ms lets a second post arrive if one were sent, so the size check catches
        // duplicates.
        Thread.sleep(200);
        assertEquals(before + 1, server.feedback.size());
        // The new entry's content field carries the feedback text.
        assertEquals("slow", server.feedback.get(before).get("content").getAsString());
    }
}

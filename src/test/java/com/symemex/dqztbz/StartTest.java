/*
 * Tests the launcher flow. A first launch of SplashActivity shows the privacy dialog, whose links
 * open web pages. Agreeing stores the acceptance and goes on to MainActivity, while disagreeing
 * finishes with nothing started. A launch after agreement skips the dialog. Every test starts the
 * backend first, and goneOn advances the looper clock until the splash finishes, before next reads
 * the intent it started. No application class is configured, so Robolectric uses the one the
 * manifest names.
 */
package com.symemex.dqztbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.common.PrefHelper;
import com.fentetix.common.ui.WebBrowerActivity;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubserver.TestBackend;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The start: launcher splash, privacy dialog, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /** Runs the main looper (splash ads included) until the splash, having fetched its config, goes on. */
    private static SplashActivity goneOn(SplashActivity activity) throws InterruptedException {
        // At most 500 rounds, each moving the main looper clock by 100 ms and sleeping 10 ms of
        // real time. That is up to 50 s of looper time and about 5 s of waiting. It returns the
        // activity even if it never finishes, leaving the caller's assertions to fail.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return activity;
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String next(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, which disagreeLeaves relies on; the shadow removes the
        // intent it returns, so a second call sees the next one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsThePrivacyDialogWhoseLinksOpenThePagesAndAgreeGoesOn() throws Exception {
        SplashActivity activity = launch();
        assertTrue(activity.dialog.isShowing());

        TextView text = activity.dialogBinding.dialogText;
        Set<String> urls = new HashSet<>();
        // Clicks every clickable span in the dialog text and pops the intent each one starts
        // straight away, so each pass reads its own intent.
        for (ClickableSpan link : ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(text);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebBrowerActivity.class.getName(), page.getComponent().getClassName());
            urls.add(page.getStringExtra("url"));
        }
        // Compared as a set, so span order does not matter, and two spans with the same URL would
        // collapse to one.
        assertEquals(Set.of("http://127.0.0.1:18080/privacy_policy.html",
                "http://127.0.0.1:18080/user_agreement.html"), urls);

        activity.dialogBinding.dialogAgree.performClick();
        assertEquals("1", PrefHelper.getString("isPrivacyPolicyAccepted", ""));
        assertEquals(MainActivity.class.getName(), next(goneOn(activity)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeLeaves() {
        SplashActivity activity = launch();
        activity.dialogBinding.dialogDisagree.performClick();
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
        // The empty default shows the key was never written.
        assertEquals("", PrefHelper.getString("isPrivacyPolicyAccepted", ""));
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() throws Exception {
        // Storing the acceptance before launch is what makes the splash skip the dialog.
        PrefHelper.putString("isPrivacyPolicyAccepted", "1");
        SplashActivity activity = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next(goneOn(activity)));
    }

    @Test
    public void mainScreenTabsSwitchThePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
        main.getBinding().btnMine.performClick();
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        main.getBinding().btnClassify.performClick();
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
    }
}

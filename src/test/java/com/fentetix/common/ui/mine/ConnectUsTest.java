/*
 * Opens the contact screen with no phone cached and waits for the service phone to come from the
 * backend started here. It checks both the label and the cached copy, then taps both rows and the
 * back view. The wait alternates real sleeps with looper idles, so work running off the main
 * thread can post its result back.
 */
package com.fentetix.common.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.fentetix.common.databinding.UiActivityConnectUsBinding;
import com.tencent.mmkv.MMKV;
import common.PrefHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubserver.TestBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectUsTest {

    /** With no cached phone, the screen's presenter (DispatchHandler 0) gets it from the server and caches it; rows and back work. */
    @Test
    public void servicePhoneFromServerRowsAndBack() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestBackend.start();
        ConnectUsActivity screen = Robolectric.buildActivity(ConnectUsActivity.class).setup().get();
        UiActivityConnectUsBinding b = screen.getBinding();
        // At most 100 rounds of 50 ms, about 5 s. It stops at the first round where the label has
        // text; if none arrives, the assertion below fails on the empty label.
        for (int i = 0; i < 100 && b.tvFeedbackPhone.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("客服电话：400-000-0000", b.tvFeedbackPhone.getText().toString());
        // The cached copy under service_phone; the empty default makes a missing key fail the
        // check.
        assertEquals("400-000-0000", PrefHelper.getString("service_phone", ""));

        b.llFunc1.performClick();
        assertEquals(AdHelpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The previous intent was already consumed, so this reads only the one started by llFunc2.
        b.llFunc2.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        b.tbHead.getLeftView().performClick();
        assertTrue(screen.isFinishing());
    }
}

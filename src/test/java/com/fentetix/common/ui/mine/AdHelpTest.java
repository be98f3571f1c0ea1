/*
 * Walks the ad help screens in one Robolectric test: it builds the help screen and checks its
 * title, tab count, second tab label and example image. It then taps next on each screen and
 * checks which activity class was started. Each following screen is built fresh rather than from
 * the captured intent, so only the target class of each intent is checked. The toolbar's left view
 * is checked to finish each step screen.
 */
package com.fentetix.common.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.fentetix.common.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad help pages: example images under their tabs, then the two steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdHelpTest {
    @Test
    public void pagesThenSteps() {
        // MMKV is initialised before any activity is built, since there is no @Before here.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdHelpActivity help = Robolectric.buildActivity(AdHelpActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so the tabs and page views exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("帮助中心", help.getBinding().tbHead.getTitleView().getText().toString());
        assertEquals(2, help.getBinding().tabLayout.getTabCount());
        assertEquals("支付宝账单查询示例", help.getBinding().tabLayout.getTabAt(1).getText().toString());
        // findViewById returns the first view with this id in the hierarchy, so this checks
        // whichever page created an image, not one particular tab.
        ImageView image = help.findViewById(R.id.image);
        assertNotNull(image.getDrawable());

        help.getBinding().btnNext.performClick();
        // getNextStartedActivity removes the intent it returns, so each check reads only the
        // intent started by that tap.
        assertEquals(AdHelpStepActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        AdHelpStepActivity step = Robolectric.buildActivity(AdHelpStepActivity.class).setup().get();
        step.getBinding().btnNext.performClick();
        assertEquals(AdHelpStep2Activity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        step.getBinding().tbHead.getLeftView().performClick();
        assertTrue(step.isFinishing());
        AdHelpStep2Activity last = Robolectric.buildActivity(AdHelpStep2Activity.class).setup().get();
        last.getBinding().tbHead.getLeftView().performClick();
        assertTrue(last.isFinishing());
    }
}

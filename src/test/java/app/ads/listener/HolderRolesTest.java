/*
 * Checks two holder roles: DispatchingFactory acting as the tab configurer of the help screen, and
 * ExpressRenderListener handling a feed render failure that has neither a view nor a message.
 */
package app.ads.listener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import androidx.appcompat.app.AppCompatActivity;
import ad.feed.ExpressRenderListener;
import adloader.AdLoader;
import app.adapter.AdCallbackHandler;
import com.fentetix.common.ad.mergead.MedFeedShow;
import com.google.android.material.tabs.TabLayout;
import com.symemex.dqztbz.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolderRolesTest {

    /** The help screen's tabs are titled by DispatchingFactory.onConfigureTab. */
    @Test
    public void helpTabTitles() {
        // The TabLayout gets the app theme through a ContextThemeWrapper, because Material widgets
        // check for a suitable theme when they are created.
        TabLayout tabs = new TabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DispatchingFactory factory = new DispatchingFactory(0);
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tabs.newTab();
            // Each tab is configured before it is added, so its title is already set when the
            // layout takes it.
            factory.onConfigureTab(tab, i);
            tabs.addTab(tab);
        }
        assertEquals("微信账单查询示例", tabs.getTabAt(0).getText());
        assertEquals("支付宝账单查询示例", tabs.getTabAt(1).getText());
        // The factory sets no title for position 2, so getText returns null.
        assertEquals(null, tabs.getTabAt(2).getText());
    }

    /** A feed ad whose render fails without a message is logged, not a crash. */
    @Test
    public void feedRenderFailWithoutMessage() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MedFeedShow show = new MedFeedShow();
        show.adCallback = new AdCallbackHandler(new AdLoader(activity, "allFeed", null), 10);
        // The view and the message are null and the code is 1; the test passes as long as no
        // exception escapes.
        new ExpressRenderListener(show).onRenderFail(null, null, 1);
    }
}

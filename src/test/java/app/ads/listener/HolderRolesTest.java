package app.ads.listener;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.google.android.material.tabs.TabLayout;
import com.symemex.dqztbz.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HolderRolesTest {

    /** The help screen's tabs are titled by DispatchingFactory.onConfigureTab. */
    @Test
    public void helpTabTitles() {
        TabLayout tabs = new TabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DispatchingFactory factory = new DispatchingFactory(0);
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tabs.newTab();
            factory.onConfigureTab(tab, i);
            tabs.addTab(tab);
        }
        assertEquals("微信账单查询示例", tabs.getTabAt(0).getText());
        assertEquals("支付宝账单查询示例", tabs.getTabAt(1).getText());
        assertEquals(null, tabs.getTabAt(2).getText());
    }
}

/*
 * Runs the start-up config fetch against the StubServer through ApiFactory, with SplashActivity as
 * its host, and checks what reaches the prefs and where the splash goes next. The fetch is a
 * CallbackFailedValidate wrapping an AdCallbackHandler. One test takes the full path, expecting
 * stored ad and feature settings, a shown splash ad and then MainActivity. The other invokes
 * AdConfigRequest with no package name and expects nothing stored but the same next screen.
 */
package preconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.adapter.AdCallbackHandler;
import com.fentetix.common.model.AdItem;
import com.fentetix.common.model.DeviceAppListBody;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.activity.SplashActivity;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import kotlin.jvm.internal.Ref;
import net.ellazo.ApiFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import startup.CallbackFailedValidate;
import stubserver.TestBackend;
import util.PrefHelper;

/** The config fetch at start against the stand-in server, through the real ApiFactory, on the launcher splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetchTest {

    /**
     * Rebuilt in setUp for each test; the fetch is bound to it.
     */
    private SplashActivity splash;
    private CallbackFailedValidate fetch;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestBackend.start();
        // The privacy dialog is up, so the splash has not fetched anything yet.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fetch is built and started by hand, so each test decides when it runs.
        fetch = new CallbackFailedValidate(splash, new AdCallbackHandler(splash, 0));
    }

    /**
     * Unlike ListChecks.await, this advances the looper clock 100 ms per round so that delayed
     * splash steps can fire, and it never asserts; callers assert afterwards. It makes at most 300
     * rounds, 30 s of looper time.
     */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private String next() {
        // Consumes the next intent the splash started.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void configIsStoredThenTheSplashShowsItsAdAndGoesOn() throws Exception {
        // A device whose app list holds a black-listed app is answered isBlack "1", stored as an Int.
        PrefHelper.putString("OAID", "oaid-1");
        // The app list is submitted first, so the config answer for this OAID carries the black
        // flag.
        ApiFactory.getApi().submitDeviceAppList(new DeviceAppListBody(splash.getPackageName(), "oaid-1",
                Collections.singletonList("com.example.blocked"))).blockingGet();

        fetch.start();
        // Waits for both the splash finishing and func_rewardAlter being stored.
        runUntil(() -> splash.isFinishing() && PrefHelper.getBoolean("func_rewardAlter", false));

        assertEquals("880000001", ((AdItem) PrefHelper.getObject("splashFirst")).getAd_code_id());
        assertTrue(PrefHelper.getBoolean("isShowAllAd", false));
        assertEquals(1, PrefHelper.getInt("isBlack", 0));
        assertTrue(PrefHelper.getBoolean("rewardAlter", false));
        assertTrue(splash.getSplashFirstEnabled());
        assertEquals(1, splash.mBindingSplash.firstFrameLayout.getChildCount());
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void errorAnswerTakesTheErrorPath() throws Exception {
        // One empty-string Ref is shared by the three Ref arguments.
        Ref.ObjectRef<String> empty = new Ref.ObjectRef<>();
        empty.element = "";
        // No package name: the server answers code 400, nothing is stored and the splash goes on.
        new AdConfigRequest("", "ch", "1.0", empty, empty, empty, "", new config.ConnectContext(splash), fetch)
                .invoke(ApiFactory.getApi());
        runUntil(splash::isFinishing);

        // On the error path no splash ad entry was written.
        assertNull(PrefHelper.getObject("splashFirst"));
        assertEquals(MainActivity.class.getName(), next());
    }
}

package preconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import com.fentetix.common.model.AdItem;
import com.fentetix.common.model.DeviceAppListBody;
import com.fentetix.common.ui.splash.AhfwSplashActivity;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import net.ellazo.ApiFactory;
import net.ellazo.ApiService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import startup.CallbackFailedValidate;
import stubserver.StubServer;
import util.PrefHelper;

/** The config fetch at start against the stand-in server, through the real ApiFactory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetchTest {

    private Application app;
    private StubServer server;
    private ApiService api;
    private final List<Integer> results = new ArrayList<>();
    private CallbackFailedValidate fetch;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        server = new StubServer(0, "stubs/server/data.json");
        api = (ApiService) ApiFactory.createService(ApiService.class, "http://127.0.0.1:" + server.port() + "/");
        fetch = new CallbackFailedValidate(app, code -> {
            results.add(code);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void await(boolean funcConfig) throws InterruptedException {
        for (int i = 0; i < 500 && (results.isEmpty() || funcConfig && !PrefHelper.getBoolean("func_rewardAlter", false)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void configIsStoredAndReadBackBySplash() throws Exception {
        // A device whose app list holds a black-listed app is answered isBlack "1", stored as an Int.
        PrefHelper.putString("OAID", "oaid-1");
        api.submitDeviceAppList(new DeviceAppListBody(app.getPackageName(), "oaid-1",
                Collections.singletonList("com.example.blocked"))).blockingGet();

        fetch.start(api);
        await(true);

        assertEquals(Collections.singletonList(1), results);
        assertEquals("880000001", ((AdItem) PrefHelper.getObject("splashFirst")).getAd_code_id());
        assertTrue(PrefHelper.getBoolean("isShowAllAd", false));
        assertEquals(1, PrefHelper.getInt("isBlack", 0));
        assertEquals("5000001", PrefHelper.getString("adAppId", ""));
        assertTrue(PrefHelper.getBoolean("rewardAlter", false));
        assertTrue(PrefHelper.getBoolean("func_rewardAlter", false));

        AhfwSplashActivity<ViewBinding, ViewModel> splash = new AhfwSplashActivity<>();
        splash.loadAdConfig();
        assertTrue(splash.getShowAllAd());
        assertTrue(splash.getSplashFirstEnabled());
        assertFalse(splash.getSplashSecondEnabled());
    }

    @Test
    public void errorAnswerTakesErrorPath() throws Exception {
        Ref.ObjectRef<String> empty = new Ref.ObjectRef<>();
        empty.element = "";
        // No package name: the server answers code 400 and the callback reports it instead of storing.
        new AdConfigRequest("", "ch", "1.0", empty, empty, empty, "", new config.ConnectContext(app), fetch).invoke(api);
        await(false);

        assertEquals(Collections.singletonList(3), results);
        assertNull(PrefHelper.getObject("splashFirst"));
    }
}

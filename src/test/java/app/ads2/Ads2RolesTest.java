package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.toast.ToastHelper;
import app.tracking.SessionManager;
import app.toast.ToastManager;
import callback.FinishCallback;
import com.fentetix.common.model.ResultBean;
import com.google.gson.Gson;
import config.ConnectContext;
import preconfig.FuncConfigCallback;
import com.fentetix.common.ui.mine.AdHelpActivity;
import com.fentetix.common.ui.mine.FeedbackActivity;
import com.fentetix.common.ui.splash.fragment.SplashAdFragment;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity;
import com.symemex.dqztbz.ui.main.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import csj.TTAdInitCallback;
import csj.TTAdInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import util.PrefHelper;

/** The app roles of the merged holders in app.ads2. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Ads2RolesTest {
    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** AdController kind 3: a splash ad's start stops the countdown, a second-splash item restarts it on close, an error leaves. */
    @Test
    public void splashListener() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdController controller = new AdController(splash, 3);
        PrefHelper.putString("splashSecond", "{\"scene_alias\":\"splashSecond\",\"ad_code_id\":\"c\",\"status\":true}");
        controller.onClose(1);
        assertNotNull(splash.getSplashViewModel().timer);
        controller.onStart();
        assertTrue(splash.getAdStarted());
        assertNull(splash.getSplashViewModel().timer);
        controller.onError("no fill");
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** AdController kind 2 tells of a failed feedback submit; kind 9 hands the reward ad's start and end to its loader's callback. */
    @Test
    public void feedbackErrorAndRewardSession() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ToastHelper.manager = new ToastManager();
        ToastHelper.manager.app = RuntimeEnvironment.getApplication();
        new AdController(feedback, 2).onError("HTTP 500");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());

        List<String> events = new ArrayList<>();
        FinishCallback callback = new FinishCallback() {
            public void onStart() { events.add("start"); }

            public void onFinish() { events.add("finish"); }
        };
        AdController session = new AdController(new adloader.AdLoader(feedback, "reward", callback), 9);
        session.onStart();
        session.onFinish();
        assertEquals(List.of("start", "finish"), events);
    }

    /** AdController.onLeftClick: the ad help page's title-bar back closes it (AdHelpTest covers AdCallbackHub's on step 2). */
    @Test
    public void adHelpBack() {
        AdHelpActivity help = Robolectric.buildActivity(AdHelpActivity.class).setup().get();
        help.getBinding().tbHead.getLeftView().performClick();
        assertTrue(help.isFinishing());
    }

    /** AdCallbackHub: kind 3 closes the splash, other kinds start the exit splash's second ad, kind 9 hands on the SDK init result. */
    @Test
    public void hubSplashAndInit() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new AdCallbackHub(splash, 3).onClose(1);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        stubserver.TestBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashAdFragment exit = new SplashAdFragment();
        main.getSupportFragmentManager().beginTransaction().add(exit, "exit").commitNow();
        AdCallbackHub hub = new AdCallbackHub(exit, 0);
        hub.onStart();
        assertEquals(View.GONE, exit.getBinding().loading.getVisibility());

        List<Integer> codes = new ArrayList<>();
        TTAdInitializer initializer = new TTAdInitializer();
        initializer.setListener(new AdCallbackHub((TTAdInitializer.Listener) codes::add, 9));
        new TTAdInitCallback(initializer).fail(40000, "no network");
        assertEquals(List.of(3), codes);
    }

    /** ActionRunnable 20: saving the skin settings logs them (KeyboardSkinTest sees 21's toast); 15 re-enables a view; 23 finishes. */
    @Test
    public void skinSaveAndRunnables() {
        SkinSettingsActivity skin = Robolectric.buildActivity(SkinSettingsActivity.class).setup().get();
        skin.binding.switchQq.setChecked(true);
        skin.binding.tvSetSkin.performClick();
        assertTrue(ShadowLog.getLogsForTag("SkinSettingsActivity").stream().anyMatch(l -> l.msg.equals("保存后 - QQ皮肤启用：true")));
        View view = skin.binding.tvSetSkin;
        view.setEnabled(false);
        new ActionRunnable(view, 15).run();
        assertTrue(view.isEnabled());
        new ActionRunnable(skin, 23).run();
        assertTrue(skin.isFinishing());
    }

    /** DeviceIdSource (func-config callbacks): a 200 answer logs the success, a failed request logs the error. */
    @Test
    public void funcConfigLog() {
        app.common.AdLogger.enabled = true;
        DeviceIdSource source = new DeviceIdSource(null, 1);
        ConnectContext connect = new ConnectContext(RuntimeEnvironment.getApplication());
        new FuncConfigCallback(source, connect).invoke(new Gson().fromJson("{\"code\":200}", ResultBean.class));
        new FuncConfigCallback(connect, source).invoke(new java.io.IOException("offline"));
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("InitConfig").forEach(l -> logs.add(l.msg));
        app.common.AdLogger.enabled = false;
        assertEquals(List.of("getFuncConfig_succ", "error:java.io.IOException: offline"), logs);
    }

    /** ActionRunnable 26, SessionManager type 7's reference cleaner, ends when its thread is interrupted. */
    @Test
    public void referenceCleanerEndsOnInterrupt() throws Exception {
        ExecutorService cleaner = (ExecutorService) new SessionManager(7).store;
        cleaner.shutdownNow();
        assertTrue(cleaner.awaitTermination(2, TimeUnit.SECONDS));
    }

    /** OverlayManager keeps the overlays whose ids are kept, not those whose ids are part of a kept id. */
    @Test
    public void overlaysAreKeptByTheirIds() {
        OverlayManager manager = new OverlayManager(null, new WebViewBridge(null, false), null);
        manager.overlays.put("m1", null);
        manager.overlays.put("m12", null);
        manager.removeOverlays(new String[] {"m12"});
        assertEquals(Set.of("m12"), manager.overlays.keySet());
    }
}

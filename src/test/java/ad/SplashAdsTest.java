/*
 * Robolectric tests of the splash ads at start and the two exit splash ads on back. setUp
 * initializes MMKV, starts TestBackend, marks the privacy policy accepted and starts the TT ad
 * SDK, so each test gets past the privacy gate with a server config. The tests drive the main
 * looper by hand: fetched polls until the splash shows an ad or finishes, and countdown advances
 * one splash countdown. Ads are checked by the text of their container's first child.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.ui.main.activity.MainActivity;
import com.symemex.dqztbz.ui.main.activity.SplashActivity;
import com.symemex.dqztbz.ui.main.fragment.HomeFragment;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.TestBackend;
import util.PrefHelper;

/** Splash ads at start and the exit splash ads on back, with the Pangle stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdsTest {
    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TestBackend.start();
        PrefHelper.putString("isPrivacyPolicyAccepted", "1");
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            public void success() {}

            public void fail(int code, String msg) {}
        });
    }

    /**
     * Sets isShowAllAd and writes one placement JSON per key, with scene_alias as the key,
     * ad_code_id as "code-" plus the key, and status true.
     */
    private static void configure(boolean showAll, String... keys) {
        PrefHelper.putBoolean("isShowAllAd", showAll);
        for (String key : keys) {
            PrefHelper.putString(key, "{\"scene_alias\":\"" + key + "\",\"ad_code_id\":\"code-" + key + "\",\"status\":true}");
        }
    }

    private static void countdown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CSJSplashAd.COUNTDOWN_MS));
    }

    /** Runs the main looper until the splash has its config from the server and shows an ad or goes on. */
    private static void fetched(SplashActivity splash) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, giving up after about five seconds even if
        // neither condition holds. The sleep gives real time to work done off the main looper.
        for (int i = 0; i < 500 && splash.mBindingSplash.firstFrameLayout.getChildCount() == 0 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * An empty container has no first child, so the getText call throws NullPointerException.
     */
    private static String adText(ViewGroup frame) {
        return ((TextView) frame.getChildAt(0)).getText().toString();
    }

    @Test
    public void startShowsBothSplashAdsThenMain() throws Exception {
        // The server's ad config (stubs/server/data.json) turns both splash ads on.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        fetched(splash);
        assertEquals("AD", adText(splash.mBindingSplash.firstFrameLayout));
        assertEquals(0, splash.mBindingSplash.secondFrameLayout.getChildCount());
        // The first countdown ends the first ad and brings up the second, with no activity started
        // yet. The second countdown starts MainActivity and finishes the splash.
        countdown();
        assertEquals("AD", adText(splash.mBindingSplash.secondFrameLayout));
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);
        countdown();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsOffGoesStraightToMain() throws Exception {
        // appStatus 1 turns the ads of the fetched config off.
        PrefHelper.putInt("appStatus", 1);
        // With appStatus 1, the splash adds no ad view and starts MainActivity as soon as the
        // config arrives.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        fetched(splash);
        assertEquals(0, splash.mBindingSplash.firstFrameLayout.getChildCount());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeFeedAdThenBackShowsExitAdsThenLeaves() {
        configure(true, "allFeed", "exitSplashFirst", "exitSplashSecond");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("AD", adText(home.getBinding().flAdFeedContainer));
        // Back does not leave at once; it shows the exit splash in flQuitAppSplash, beginning with
        // the first ad.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup quit = main.findViewById(R.id.flQuitAppSplash);
        assertEquals("AD", adText(quit.findViewById(R.id.adFlFirst)));
        countdown();
        assertEquals("AD", adText(quit.findViewById(R.id.adFlSecond)));
        // After the first countdown the second exit ad shows and the activity stays open; only the
        // second countdown finishes it.
        assertTrue(!main.isFinishing());
        countdown();
        assertTrue(main.isFinishing());
    }
}

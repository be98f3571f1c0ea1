/*
 * Shows interstitial, reward and feed ads through AdDisplayHelper. setUp initialises MMKV,
 * initialises and starts the ad SDK, sets isShowAllAd to true and builds a host activity.
 * configure writes a per-scene JSON config into PrefHelper, which holds the scene's ad code id and
 * status. Outcomes arrive through record into results, and each test runs queued main-looper work
 * before checking what was shown or reported.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.symemex.dqztbz.ui.main.activity.MemeListActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.TestBackend;
import util.PrefHelper;

/** Interstitial, reward and feed ads through AdDisplayHelper with the Pangle stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdShowsTest {
    /**
     * Callback results in arrival order; an empty list means the callback never fired at all.
     */
    private final List<Boolean> results = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The SDK is initialised and then started before any test asks for an ad; the start
        // callback ignores both outcomes, because the tests judge the result through views and
        // results.
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            public void success() {}

            public void fail(int code, String msg) {}
        });
        PrefHelper.putBoolean("isShowAllAd", true);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void configure(String key, String codeId) {
        // For example, configure("reward", "code-reward") stores
        // {"scene_alias":"reward","ad_code_id":"code-reward","status":true} under the key
        // "reward".
        PrefHelper.putString(key, "{\"scene_alias\":\"" + key + "\",\"ad_code_id\":\"" + codeId + "\",\"status\":true}");
    }

    /**
     * Returns Unit.INSTANCE so that this::record fits the Kotlin function parameters of
     * AdDisplayHelper.
     */
    private Unit record(Boolean result) {
        results.add(result);
        return Unit.INSTANCE;
    }

    @Test
    public void interstitialShowsOnAListScreen() throws Exception {
        // The list screen is built with the backend running and the insert scene configured; once
        // the looper drains, the newest dialog must be the ad.
        TestBackend.start();
        configure("detailOpenInsert", "code-insert");
        MemeListActivity list = Robolectric.buildActivity(MemeListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad dialog's content root holds a TextView reading "AD" as its first child.
        ViewGroup content = ad.findViewById(android.R.id.content);
        assertEquals("AD", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void rewardVerifiedUnlocks() {
        configure("reward", "code-reward");
        AdDisplayHelper.showRewardAd(activity, this::record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), results);
    }

    @Test
    public void rewardWithoutFillNeverUnlocks() {
        // With an empty ad code id, the test expects the callback never to be called, rather than
        // to be called with false.
        configure("reward", "");
        AdDisplayHelper.showRewardAd(activity, this::record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), results);
    }

    @Test
    public void feedAdFillsItsFrame() {
        configure("allFeed", "code-feed");
        FrameLayout frame = new FrameLayout(activity);
        AdDisplayHelper.showFeedAd(activity, frame, this::record);
        shadowOf(Looper.getMainLooper()).idle();
        // The feed ad's view becomes the frame's first child, and the callback reports true
        // exactly once.
        assertEquals("AD", ((TextView) frame.getChildAt(0)).getText().toString());
        assertEquals(List.of(true), results);
    }
}

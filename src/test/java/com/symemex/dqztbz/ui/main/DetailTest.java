/*
 * Tests NewDetailActivity against the backend started in setUp, keeping its handle so collect
 * state can be read back. open fetches the first wallpaper of a type through ApiClient and
 * launches the detail with it. It also routes the bytes of the first image insert into the saved
 * buffer. assertSaved waits for the saved toast, then checks the single insert and the decoded
 * image size. The tests cover a member's download, a non-member going through the incentive dialog
 * or a reward result, sharing, and collecting then uncollecting.
 */
package com.symemex.dqztbz.ui.main;

import static com.symemex.dqztbz.ui.main.ListChecks.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.ui.main.activity.ActivateNowActivity;
import com.symemex.dqztbz.ui.main.activity.NewDetailActivity;
import com.symemex.dqztbz.ui.main.fragment.CollectionFragment;
import com.symemex.dqztbz.ui.main.fragment.IncentiveDialogFragment;
import com.tencent.mmkv.MMKV;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Set;

import javax.imageio.ImageIO;

import network.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefHelper;
import stubserver.StubServer;
import stubserver.TestBackend;

/** The wallpaper detail against the stand-in server: download, the reward dialog, share and collect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailTest {
    /**
     * Receives what the activity writes to the registered image URI; JUnit builds a new instance
     * per test, so each test starts with it empty.
     */
    private final ByteArrayOutputStream saved = new ByteArrayOutputStream();
    private StubServer server;
    private WallpaperBean.MsgDTO.ListDTO item;

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = TestBackend.start();
        // The ad SDK is initialised and started with callbacks that ignore the outcome; no test
        // waits on either.
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5001").build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            public void success() {}

            public void fail(int code, String msg) {}
        });
        // The same id that open passes to getWallpaperList and that the collect test looks up in
        // server.collects.
        PrefHelper.putInt("userId", 10007);
    }

    private NewDetailActivity open(String type) {
        // blockingGet runs the request on the test thread; the first list entry becomes item,
        // which the share and collect tests compare against.
        item = ApiClient.getService().getWallpaperList("10007", "p", type, "0", "1", "1").blockingGet().getMsg().getList().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDetailActivity.class)
                .putExtra("wallpaper_item", item).putExtra("type", type);
        NewDetailActivity activity = Robolectric.buildActivity(NewDetailActivity.class, intent).setup().get();
        // Registered after setup and before any tap. The shadow resolver numbers inserts from 1,
        // so the first insert's URI ends in /1 and its bytes land in saved.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        return activity;
    }

    /** The server's 90 x 160 image went to Pictures/Wallpaper, once. */
    private void assertSaved(NewDetailActivity activity) throws Exception {
        await(() -> "壁纸已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one insert, so saving twice on one tap fails here.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        assertEquals("Pictures/Wallpaper", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(saved.toByteArray()));
        // Packs both sides into one number: 90 × 1000 + 160 = 90160, while a rotated 160 × 90
        // image gives 160090 and fails.
        assertEquals(90 * 1000 + 160, image.getWidth() * 1000 + image.getHeight());
    }

    @Test
    public void memberDownloadsAtOnce() throws Exception {
        ListChecks.buyMembership();
        NewDetailActivity activity = open("3");
        assertEquals("趣味表情", activity.titleView.getText().toString());
        activity.downloadButton.performClick();
        assertSaved(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive"));
    }

    @Test
    public void nonMemberWatchesTheRewardThenDownloads() throws Exception {
        // These prefs are what make the non-member's tap below open the incentive dialog instead
        // of saving.
        PrefHelper.putBoolean("isShowAllAd", true);
        PrefHelper.putBoolean("rewardAlter", true);
        PrefHelper.putString("reward", "{\"scene_alias\":\"reward\",\"ad_code_id\":\"code-reward\",\"status\":true}");
        NewDetailActivity activity = open("2");
        activity.downloadButton.performClick();
        // Commits the dialog fragment's pending transaction so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        IncentiveDialogFragment dialog = (IncentiveDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive");
        dialog.requireView().findViewById(R.id.tvUnlock).performClick();
        assertSaved(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive"));

        // A second tap shows the dialog again, so one unlock covers one download; tvVip then leads
        // to ActivateNowActivity.
        activity.downloadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (IncentiveDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive");
        dialog.requireView().findViewById(R.id.tvVip).performClick();
        assertEquals(ActivateNowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A reward screen's result (isMotivate) downloads at once instead of showing the reward dialog again. */
    @Test
    public void aRewardResultDownloads() throws Exception {
        PrefHelper.putBoolean("isShowAllAd", true);
        PrefHelper.putBoolean("rewardAlter", true);
        NewDetailActivity activity = open("2");
        // Called directly with request code 0; unlike the test above, no reward config is stored
        // here.
        activity.onActivityResult(0, NewDetailActivity.RESULT_OK, new Intent().putExtra("isMotivate", true));
        assertSaved(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_incentive"));
    }

    @Test
    public void shareSendsTheImage() {
        NewDetailActivity activity = open("1");
        activity.shareButton.performClick();
        // Share starts a chooser, and the send intent travels in its EXTRA_INTENT extra.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(item.getImg_url(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void collectTogglesAndTheCollectionListsIt() throws Exception {
        NewDetailActivity activity = open("1");
        assertFalse(activity.isCollected);
        activity.collectIcon.performClick();
        // getOrDefault because the user's key is absent until the first collect reaches the
        // server.
        await(() -> server.collects.getOrDefault("10007", Set.of()).contains(item.getId()));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CollectionFragment page = ListChecks.show(host, CollectionFragment.newInstance("1"));
        RecyclerView list = page.requireView().findViewById(R.id.staticCollectionRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);

        activity.collectIcon.performClick();
        // isCollected flips on the tap itself, while the server's set empties later, hence the
        // await.
        assertFalse(activity.isCollected);
        await(() -> server.collects.get("10007").isEmpty());
    }
}

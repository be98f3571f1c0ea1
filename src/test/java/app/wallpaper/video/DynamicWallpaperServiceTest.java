/*
 * Exercises the live wallpaper path. WallpaperDetailActivity stores a video URL and a sound flag
 * in wallpaper_prefs and opens the live wallpaper chooser, and the VideoWallpaperEngine made by
 * DynamicWallpaperService builds its player from those prefs. A StubServer serves the MP4 over
 * HTTP, and waitFor polls because playback starts asynchronously. After each test the engine is
 * destroyed before the server stops.
 */
package app.wallpaper.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.android.internal.view.BaseSurfaceHolder;
import com.google.gson.Gson;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.service.DynamicWallpaperService;
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity;
import com.symemex.dqztbz.ui.main.activity.WallpaperDetailActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

/** The live wallpaper plays the stored video URL (a tiny MP4 from the stand-in server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicWallpaperServiceTest {
    /**
     * A new server is started for each test in startServer and stopped in stop.
     */
    private StubServer server;
    private VideoWallpaperEngine engine;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0, "stubs/server/data.json");
    }

    @After
    public void stop() {
        // The engine stays null in tests that never start one; otherwise it is destroyed before
        // the server it streams from is stopped.
        if (engine != null) engine.onDestroy();
        server.stop();
    }

    private String url(String path) {
        // Addresses come from server.port(), so no fixed port is assumed.
        return "http://127.0.0.1:" + server.port() + path;
    }

    private void store(String url, boolean sound) {
        // commit writes the values synchronously, so they are stored before the engine reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
                .edit().putString("video_url", url).putBoolean("has_sound", sound).commit();
    }

    private void startEngine() {
        DynamicWallpaperService service = Robolectric.setupService(DynamicWallpaperService.class);
        engine = (VideoWallpaperEngine) service.onCreateEngine();
        // onCreateEngine does not call onCreate, so the test calls it itself with the engine's own
        // surface holder.
        engine.onCreate(engine.getSurfaceHolder());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds, each advancing the main looper by 10 ms and sleeping 5 ms of real
        // time, so both posted callbacks and background work can progress; after that the
        // assertion fails.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void detailStoresVideoAndSoundAndOpensTheLiveWallpaperChooser() {
        // The item is parsed from JSON with type "5" and a video_url on the server, and passed to
        // the detail screen as the wallpaper_item extra.
        WallpaperBean.MsgDTO.ListDTO item = new Gson().fromJson(
                "{\"type\":\"5\",\"video_url\":\"" + url("/video/loop.mp4") + "\"}", WallpaperBean.MsgDTO.ListDTO.class);
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity.class)
                        .putExtra("wallpaper_item", item)).setup().get();
        // Tapping set-wallpaper opens a dialog; choosing sound off and then apply stores the prefs
        // and starts the chooser.
        activity.binding.tvSetWallpaper.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rbSoundOff).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();

        Context app = RuntimeEnvironment.getApplication();
        assertEquals(url("/video/loop.mp4"), app.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
                .getString("video_url", null));
        // The default is true, so a false here proves the sound-off choice was stored.
        assertFalse(app.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE).getBoolean("has_sound", true));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, DynamicWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // After the chooser, tvPfsz must open SkinSettingsActivity as the next started activity.
        activity.binding.tvPfsz.performClick();
        assertEquals(SkinSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playsStoredVideoWhileVisibleAndPausesWhenHidden() throws Exception {
        store(url("/video/loop.mp4"), false);
        startEngine();
        // With has_sound stored as false, the player is built with the stored URL and a volume of
        // 0.
        assertEquals(url("/video/loop.mp4"), engine.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(0f, engine.player.getVolume(), 0f);

        // Playback is expected once the surface exists and the wallpaper turns visible.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        waitFor(() -> engine.player.isPlaying());

        engine.onVisibilityChanged(false);
        // Hiding the wallpaper pauses it by clearing playWhenReady, while the player itself stays
        // in place.
        assertFalse(engine.player.getPlayWhenReady());
    }

    @Test
    public void newUrlPlaysOnTheExistingSurface() throws Exception {
        store(url("/video/loop.mp4"), true);
        startEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        // A new URL is stored after the engine exists; turning visible makes the engine pick it up
        // on the surface it already has.
        store(url("/video/loop.mp4?v=2"), true);
        engine.onVisibilityChanged(true);
        assertEquals(url("/video/loop.mp4?v=2"), engine.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // the new player listens to the wallpaper's surface (the released one no longer does)
        assertEquals(1, ((BaseSurfaceHolder) engine.getSurfaceHolder()).mCallbacks.size());
        waitFor(() -> engine.player.isPlaying());
    }

    @Test
    public void emptyUrlIsLoggedAndNoPlayerIsMade() {
        // With an empty stored URL, the engine makes no player and logs an error under the
        // service's tag.
        store("", true);
        startEngine();
        assertNull(engine.player);
        assertTrue(ShadowLog.getLogsForTag("DynamicWallpaperService").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.msg.equals("Video URL is empty")));
    }
}

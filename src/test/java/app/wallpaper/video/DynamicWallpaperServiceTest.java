package app.wallpaper.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.android.internal.view.BaseSurfaceHolder;
import com.sun.net.httpserver.HttpServer;
import com.symemex.dqztbz.service.DynamicWallpaperService;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The live wallpaper plays the stored video URL (a tiny MP4 from a local HTTP server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicWallpaperServiceTest {
    private HttpServer server;
    private final List<String> served = new CopyOnWriteArrayList<>();
    private VideoWallpaperEngine engine;

    @Before
    public void serveVideo() throws Exception {
        byte[] mp4;
        try (InputStream in = getClass().getResourceAsStream("/video/tiny.mp4")) {
            mp4 = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, mp4.length);
            exchange.getResponseBody().write(mp4);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        if (engine != null) engine.onDestroy();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void store(String url, boolean sound) {
        RuntimeEnvironment.getApplication().getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
                .edit().putString("video_url", url).putBoolean("has_sound", sound).commit();
    }

    private void startEngine() {
        DynamicWallpaperService service = Robolectric.setupService(DynamicWallpaperService.class);
        engine = (VideoWallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void playsStoredVideoWhileVisibleAndPausesWhenHidden() throws Exception {
        store(url("/v.mp4"), false);
        startEngine();
        assertEquals(url("/v.mp4"), engine.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(0f, engine.player.getVolume(), 0f);

        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        waitFor(() -> engine.player.isPlaying());
        assertTrue(served.contains("/v.mp4"));

        engine.onVisibilityChanged(false);
        assertFalse(engine.player.getPlayWhenReady());
    }

    @Test
    public void newUrlPlaysOnTheExistingSurface() throws Exception {
        store(url("/v.mp4"), true);
        startEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        store(url("/w.mp4"), true);
        engine.onVisibilityChanged(true);
        assertEquals(url("/w.mp4"), engine.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // the new player listens to the wallpaper's surface (the released one no longer does)
        assertEquals(1, ((BaseSurfaceHolder) engine.getSurfaceHolder()).mCallbacks.size());
        waitFor(() -> engine.player.isPlaying());
    }

    @Test
    public void emptyUrlIsLoggedAndNoPlayerIsMade() {
        store("", true);
        startEngine();
        assertNull(engine.player);
        assertTrue(ShadowLog.getLogsForTag("DynamicWallpaperService").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.msg.equals("Video URL is empty")));
    }
}

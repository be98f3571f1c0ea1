/*
 * Plays a looping video from a URL stored in "wallpaper_prefs" as the wallpaper surface, using
 * ExoPlayer. onCreate loads preferences and then builds the player. onSurfaceCreated attaches the
 * surface and starts playback if the wallpaper is visible. Each visibility change reloads
 * preferences, rebuilds the player on a new URL or changes only the volume, then plays or pauses.
 * The callbacks share player, playerReady and visible, and onDestroy releases the player.
 */
package app.wallpaper.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.symemex.dqztbz.service.DynamicWallpaperService;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class VideoWallpaperEngine extends WallpaperService.Engine implements Player.Listener {

    public ExoPlayer player;
    public String videoUrl;
    public boolean hasSound;
    /**
     * Set true only after prepare returns without error; onSurfaceCreated checks it before
     * attaching a surface.
     */
    public boolean playerReady = false;
    /**
     * Starts true so that a surface created before any visibility callback begins playing at once.
     */
    public boolean visible = true;

    public final DynamicWallpaperService service;

    public VideoWallpaperEngine(DynamicWallpaperService service) {
        service.super();
        this.service = service;
    }

    public final void initializePlayer() {
        // An empty URL returns before the release below, so any existing player keeps running
        // unchanged.
        if (videoUrl.isEmpty()) {
            Log.e("DynamicWallpaperService", "Video URL is empty");
            return;
        }

        // The old instance is released before a new one is built, so at most one player exists at
        // a time.
        if (player != null) {
            player.release();
            player = null;
            playerReady = false;
        }

        try {
            player = new ExoPlayer.Builder(service.getApplicationContext()).build();
            // Repeat-all on a single item loops the video indefinitely.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setVolume(hasSound ? 1f : 0f);
            player.addListener(this);

            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem);
            player.setMediaSource(mediaSource);
            // Prepare starts loading, but nothing plays until setPlayWhenReady(true) is called by
            // the surface or visibility callbacks.
            player.prepare();
            playerReady = true;
            Log.d("DynamicWallpaperService", "ExoPlayer initialized");
        } catch (Exception e) {
            Log.e("DynamicWallpaperService", "ExoPlayer init error", e);
            // playerReady is already false at this point, either from its initial value or from
            // the reset above.
            player = null;
        }
    }

    public final void loadPreferences() {
        SharedPreferences prefs = service.getApplicationContext()
                .getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE);
        // The default "" URL makes initializePlayer log and return without building a player.
        videoUrl = prefs.getString("video_url", "");
        hasSound = prefs.getBoolean("has_sound", true);
        Log.d("DynamicWallpaperService", "videoUrl: " + videoUrl + ", hasSound: " + hasSound);
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        Log.d("DynamicWallpaperService", "onCreate");
        // Preferences must load first, because initializePlayer reads videoUrl and hasSound.
        loadPreferences();
        initializePlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
            playerReady = false;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        Log.d("DynamicWallpaperService", "onPlaybackStateChanged: " + state);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Log.e("DynamicWallpaperService", "ExoPlayer error", error);
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        Log.d("DynamicWallpaperService", "onSurfaceCreated");

        // If the URL was empty or initialization failed, no surface is attached here; a later
        // visibility change that brings a new URL attaches one.
        if (player != null && playerReady) {
            player.setVideoSurfaceHolder(holder);
            if (visible) {
                // ✅ Luôn play nếu đang hiển thị (playWhenReady = true)
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        Log.d("DynamicWallpaperService", "onSurfaceDestroyed");
        if (player != null) {
            // Detaches the destroyed surface but keeps the player, so a new surface can be
            // attached later.
            player.setVideoSurfaceHolder(null);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        Log.d("DynamicWallpaperService", "onVisibilityChanged: " + visible);
        this.visible = visible;

        // Cập nhật lại prefs, nếu thay đổi thì khởi tạo lại player
        String oldVideoUrl = videoUrl;
        // Example: the URL is unchanged and has_sound goes from true to false, so only the volume
        // drops to 0 and no rebuild happens.
        boolean oldHasSound = hasSound;
        loadPreferences();

        if (!videoUrl.equals(oldVideoUrl)) {
            // initializePlayer does not attach a surface, so the current holder is attached here
            // after a rebuild succeeds.
            initializePlayer();
            if (player != null) {
                player.setVideoSurfaceHolder(getSurfaceHolder());
            }
        } else if (hasSound != oldHasSound) {
            if (player != null) {
                player.setVolume(hasSound ? 1f : 0f);
                Log.d("DynamicWallpaperService", "Updated sound setting: " + hasSound);
            }
        }

        // This also sets the play state of a freshly rebuilt player, which would otherwise wait
        // for the next onSurfaceCreated.
        if (player != null) {
            // ✅ Play khi hiển thị, pause khi ẩn
            player.setPlayWhenReady(visible && player.getPlaybackState() != Player.STATE_ENDED);
        }
    }
}

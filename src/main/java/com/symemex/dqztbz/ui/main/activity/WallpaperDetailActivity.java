/*
 * Reads the ListDTO passed as "wallpaper_item" and loops its video_url in vvWallpaper as a
 * preview. Applying from the sound dialog writes the URL and the sound choice to wallpaper_prefs
 * before the chooser intent starts, so the service's engine finds them when the user confirms. The
 * dialog's buttons capture the dialog returned by show() to dismiss it.
 */
package com.symemex.dqztbz.ui.main.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.symemex.dqztbz.bean.WallpaperBean;
import com.symemex.dqztbz.databinding.ActivityWallpaperDetailBinding;
import com.symemex.dqztbz.databinding.DialogSoundModeBinding;
import com.symemex.dqztbz.service.DynamicWallpaperService;

/**
 * Detail of a dynamic wallpaper ("wallpaper_item"): previews its video. Setting it asks for the sound
 * mode, stores video_url / has_sound in "wallpaper_prefs" (read by VideoWallpaperEngine) and opens the
 * system's live-wallpaper chooser on DynamicWallpaperService. Its skin-settings entry opens SkinSettingsActivity.
 */
public class WallpaperDetailActivity extends AppCompatActivity {
    public ActivityWallpaperDetailBinding binding;
    public WallpaperBean.MsgDTO.ListDTO wallpaperItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be a ListDTO. It can travel in an Intent because it and its enclosing
        // classes implement Serializable.
        wallpaperItem = (WallpaperBean.MsgDTO.ListDTO) getIntent().getSerializableExtra("wallpaper_item");
        binding.vvWallpaper.setVideoPath(wallpaperItem.getVideo_url());
        binding.vvWallpaper.start();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSetWallpaper.setOnClickListener(v -> showSoundMode());
        binding.tvPfsz.setOnClickListener(v -> startActivity(new Intent(this, SkinSettingsActivity.class)));
    }

    public void showSoundMode() {
        DialogSoundModeBinding sound = DialogSoundModeBinding.inflate(getLayoutInflater());
        // show() returns the dialog that the button lambdas capture.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(sound.getRoot()).show();
        sound.btnCancel.setOnClickListener(v -> dialog.dismiss());
        sound.btnApply.setOnClickListener(v -> {
            dialog.dismiss();
            // apply updates the in-memory preferences at once, before the chooser is started.
            // has_sound is true only when rbSoundOn is checked.
            getSharedPreferences("wallpaper_prefs", MODE_PRIVATE).edit()
                    .putString("video_url", wallpaperItem.getVideo_url())
                    .putBoolean("has_sound", sound.rbSoundOn.isChecked())
                    .apply();
            // The extra points the system chooser at DynamicWallpaperService; the wallpaper
            // changes only if the user confirms there.
            startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(this, DynamicWallpaperService.class)));
        });
    }
}

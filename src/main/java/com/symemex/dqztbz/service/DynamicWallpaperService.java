package com.symemex.dqztbz.service;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.video.VideoWallpaperEngine;

/**
 * Live wallpaper that loops the video saved in "wallpaper_prefs" (see VideoWallpaperEngine).
 */
public class DynamicWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoWallpaperEngine(this);
    }
}

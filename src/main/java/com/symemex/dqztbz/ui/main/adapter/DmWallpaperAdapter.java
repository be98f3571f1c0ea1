/*
 * Shows wallpaper entries in the ivWallpaper image of their item layout, on top of
 * WallpaperListAdapter's loading and binding. listener() returns the public onItemClickListener
 * field, so a caller that sets it takes over clicks. While the field is null, a click opens the
 * item's page by its type.
 */
package com.symemex.dqztbz.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symemex.dqztbz.databinding.ItemDmWallpaperBinding;

import java.util.List;

/** Wallpapers (static, dynamic, search results). */
public class DmWallpaperAdapter extends WallpaperListAdapter<ItemDmWallpaperBinding> {
    /**
     * Read at click time, not at bind time, so setting it after rows are bound still takes effect.
     */
    public OnWallpaperClickListener onItemClickListener;

    public DmWallpaperAdapter(List list) {
        super(list);
    }

    @Override
    protected ItemDmWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemDmWallpaperBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView image(ItemDmWallpaperBinding binding) {
        return binding.ivWallpaper;
    }

    @Override
    protected OnWallpaperClickListener listener() {
        return onItemClickListener;
    }
}

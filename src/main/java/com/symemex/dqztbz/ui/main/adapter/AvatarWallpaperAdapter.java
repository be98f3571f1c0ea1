/*
 * Binds each avatar entry of the list to the ivAvatar image of its item layout. Loading, image
 * drawing and clicks come from WallpaperListAdapter. listener() is not overridden here, so a click
 * opens the item's page by its type.
 */
package com.symemex.dqztbz.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symemex.dqztbz.databinding.ItemAvatarWallpaperBinding;

import java.util.List;

/** Avatars. */
public class AvatarWallpaperAdapter extends WallpaperListAdapter<ItemAvatarWallpaperBinding> {

    public AvatarWallpaperAdapter(List list) {
        super(list);
    }

    @Override
    protected ItemAvatarWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemAvatarWallpaperBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView image(ItemAvatarWallpaperBinding binding) {
        return binding.ivAvatar;
    }
}

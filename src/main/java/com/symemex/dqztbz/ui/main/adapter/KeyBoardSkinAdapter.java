/*
 * Shows keyboard skin entries in the ivSkin image of their item layout. With no listener()
 * override, a click goes to WallpaperListAdapter.open with the item's own type, and that opens the
 * skin settings screen only when the type is "4".
 */
package com.symemex.dqztbz.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symemex.dqztbz.databinding.ItemKeyboardSkinBinding;

import java.util.List;

/** Keyboard skins; a click opens the skin settings. */
public class KeyBoardSkinAdapter extends WallpaperListAdapter<ItemKeyboardSkinBinding> {

    public KeyBoardSkinAdapter(List list) {
        super(list);
    }

    @Override
    protected ItemKeyboardSkinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemKeyboardSkinBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView image(ItemKeyboardSkinBinding binding) {
        return binding.ivSkin;
    }
}

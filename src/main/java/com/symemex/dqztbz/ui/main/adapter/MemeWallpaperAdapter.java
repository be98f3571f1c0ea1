/*
 * Shows meme entries as square images. Each row's ivMeme is sized to itemWidth on both sides when
 * the row is inflated. Clicks go to onWallpaperClickListener when it is set, otherwise to the
 * item's page.
 */
package com.symemex.dqztbz.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symemex.dqztbz.databinding.ItemMemeWallpaperBinding;

import java.util.List;

/** Memes as squares of itemWidth. */
public class MemeWallpaperAdapter extends WallpaperListAdapter<ItemMemeWallpaperBinding> {
    /**
     * Side length in pixels of each square. HomeFragment passes a third of the screen width.
     */
    public final int itemWidth;
    public OnWallpaperClickListener onWallpaperClickListener;

    public MemeWallpaperAdapter(List list, int itemWidth) {
        super(list);
        this.itemWidth = itemWidth;
    }

    @Override
    protected ItemMemeWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ItemMemeWallpaperBinding binding = ItemMemeWallpaperBinding.inflate(inflater, parent, false);
        // Set on the inflated params before the row is attached, so its first layout already uses
        // the square size. Rows are reused, so this runs once per holder, not once per bind. For
        // example, a 1080 px wide screen divided by 3 gives 360 × 360.
        binding.ivMeme.getLayoutParams().width = itemWidth;
        binding.ivMeme.getLayoutParams().height = itemWidth;
        return binding;
    }

    @Override
    protected ImageView image(ItemMemeWallpaperBinding binding) {
        return binding.ivMeme;
    }

    @Override
    protected OnWallpaperClickListener listener() {
        return onWallpaperClickListener;
    }
}

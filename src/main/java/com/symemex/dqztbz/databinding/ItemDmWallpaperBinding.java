/*
 * Binds item_dm_wallpaper, a LinearLayout root holding an ad feed frame, a wallpaper image and an
 * ad scroll view, to a holder with one field per view. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves the three views in a fixed order and builds the holder
 * only if all of them are found.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ItemDmWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdFeedContainer;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ScrollView slAdContainer;

  private ItemDmWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdFeedContainer, @NonNull ImageView ivWallpaper,
      @NonNull ScrollView slAdContainer) {
    this.rootView = rootView;
    this.flAdFeedContainer = flAdFeedContainer;
    this.ivWallpaper = ivWallpaper;
    this.slAdContainer = slAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // root is then attached once, below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dm_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup stores its id and leaves the block, so the views after it are not
    // searched. For example, if flAdFeedContainer is found but ivWallpaper is not, id becomes
    // R.id.ivWallpaper and slAdContainer is never looked up.
    missingId: {
      FrameLayout flAdFeedContainer = ViewBindings.findChildViewById(rootView, R.id.flAdFeedContainer);
      if (flAdFeedContainer == null) {
        id = R.id.flAdFeedContainer;
        break missingId;
      }

      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, R.id.ivWallpaper);
      if (ivWallpaper == null) {
        id = R.id.ivWallpaper;
        break missingId;
      }

      ScrollView slAdContainer = ViewBindings.findChildViewById(rootView, R.id.slAdContainer);
      if (slAdContainer == null) {
        id = R.id.slAdContainer;
        break missingId;
      }

      return new ItemDmWallpaperBinding((LinearLayout) rootView, flAdFeedContainer, ivWallpaper,
          slAdContainer);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

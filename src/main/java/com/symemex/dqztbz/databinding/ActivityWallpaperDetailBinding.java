/*
 * Wraps the activity_wallpaper_detail layout, whose root is a RelativeLayout, exposing the root a
 * second time as rootLayout along with two bars, three ImageViews, five TextViews and a VideoView.
 * inflate builds the tree and calls bind. bind looks up eleven children in a fixed order, takes
 * rootLayout from the root itself, and either returns the binding or throws, naming the first
 * missing id.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityWallpaperDetailBinding implements ViewBinding {
  /**
   * The root passed to bind; the same object is also stored in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivWallpaper;

  /**
   * Refers to the root view itself, not a child, so no lookup for this id ever runs.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvPfsz;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSetLock;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final VideoView vvWallpaper;

  /**
   * Private; bind calls it only once every child lookup has returned non-null.
   */
  private ActivityWallpaperDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull ImageView ivBack, @NonNull ImageView ivRule,
      @NonNull ImageView ivWallpaper, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout topBar, @NonNull TextView tvPfsz, @NonNull TextView tvSc,
      @NonNull TextView tvSetLock, @NonNull TextView tvSetWallpaper, @NonNull TextView tvXz,
      @NonNull VideoView vvWallpaper) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.ivWallpaper = ivWallpaper;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvPfsz = tvPfsz;
    this.tvSc = tvSc;
    this.tvSetLock = tvSetLock;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvXz = tvXz;
    this.vvWallpaper = vvWallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root and not the parent; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bottom_bar to vv_wallpaper, and the first one that returns null stops the
   * rest.
   */
  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // Assigning rootLayout leaves id holding iv_wallpaper, which does no harm because top_bar is
      // assigned next before any break. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_pfsz;
      TextView tvPfsz = ViewBindings.findChildViewById(rootView, id);
      if (tvPfsz == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_set_lock;
      TextView tvSetLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLock == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.vv_wallpaper;
      // The view at this id must be a VideoView or a subclass, or the assignment throws
      // ClassCastException.
      VideoView vvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (vvWallpaper == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rootLayout, so both fields refer to
      // the same object.
      return new ActivityWallpaperDetailBinding((RelativeLayout) rootView, bottomBar, ivBack,
          ivRule, ivWallpaper, rootLayout, topBar, tvPfsz, tvSc, tvSetLock, tvSetWallpaper, tvXz,
          vvWallpaper);
    }
    // Only the first missing view in lookup order is named, e.g. "Missing required view with ID:
    // com.symemex.dqztbz:id/vv_wallpaper".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout edit that drops any of these ids fails as soon as the
    // screen is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_new_detail layout: a download button, back and right images, a wallpaper
 * image, a title bar and title text, under a RelativeLayout root. inflate creates the tree,
 * optionally attaches it and calls bind. bind finds each child by id in order, returning an
 * instance only if all are present and otherwise throwing with the first missing id's name. Here
 * the root alias is named rootLayout rather than main.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityNewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final RelativeLayout relatTitle;

  /**
   * Same object as getRoot(); bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textTitle;

  private ActivityNewDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDownload,
      @NonNull ImageView imageBack, @NonNull ImageView ivRight, @NonNull ImageView ivWallpaper,
      @NonNull RelativeLayout relatTitle, @NonNull RelativeLayout rootLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.imageBack = imageBack;
    this.ivRight = ivRight;
    this.ivWallpaper = ivWallpaper;
    this.relatTitle = relatTitle;
    this.rootLayout = rootLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below. With false, a
    // non-null parent only supplies layout params, and the root stays detached.
    View root = inflater.inflate(R.layout.activity_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Six lookups run from btn_download to text_title. The first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      // Cast from the root between two lookups; a non-RelativeLayout root throws
      // ClassCastException here, after relat_title has been found and before text_title is
      // searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityNewDetailBinding((RelativeLayout) rootView, btnDownload, imageBack, ivRight,
          ivWallpaper, relatTitle, rootLayout, textTitle);
    }
    // A missing iv_wallpaper gives a message ending in id/iv_wallpaper, the entry part of the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

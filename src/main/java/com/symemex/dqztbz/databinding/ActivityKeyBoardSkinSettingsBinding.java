/*
 * Wraps the activity_key_board_skin_settings layout so callers reach its title bar, back image,
 * preview area, image and settings text as typed fields instead of repeated id lookups. inflate
 * builds the view tree and passes it to bind. bind resolves each required child in a fixed order.
 * It either returns an instance with every field filled or throws, naming the first id it could
 * not find. The layout root must be a RelativeLayout, because bind casts it both for the root and
 * for the main field.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityKeyBoardSkinSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivBizhi;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relatPreview;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSet;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument; each
   * public field is therefore non-null once an instance exists.
   */
  private ActivityKeyBoardSkinSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView ivBizhi, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relatPreview, @NonNull RelativeLayout relatTitle,
      @NonNull TextView textTitle, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.ivBizhi = ivBizhi;
    this.main = main;
    this.relatPreview = relatPreview;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyBoardSkinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyBoardSkinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params and the
    // explicit addView below does any attaching. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_key_board_skin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyBoardSkinSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_bizhi;
      ImageView ivBizhi = ViewBindings.findChildViewById(rootView, id);
      if (ivBizhi == null) {
        break missingId;
      }

      // main has no lookup of its own: it is the root view itself, cast, so main and getRoot()
      // return the same object and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relat_preview;
      RelativeLayout relatPreview = ViewBindings.findChildViewById(rootView, id);
      if (relatPreview == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new ActivityKeyBoardSkinSettingsBinding((RelativeLayout) rootView, imageBack,
          ivBizhi, main, relatPreview, relatTitle, textTitle, tvSet);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_set is reported with a
    // name ending in id/tv_set. Lookups after the first missing one never run, so each failure
    // reports exactly one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

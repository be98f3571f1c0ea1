/*
 * Wraps the activity_skin_settings layout, whose root is a NestedScrollView, exposing two
 * ImageViews, a RelativeLayout, a SeekBar, two CustomSwitch widgets from the app's own widget
 * package and three TextViews. Either inflate overload inflates the layout without attaching it,
 * attaches it only on request, and then calls bind. bind finds the nine children in a fixed order
 * and either builds the binding or throws, naming the first missing id. All fields are final, so a
 * binding always refers to the tree it was built from.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.ui.main.widget.CustomSwitch;

public final class ActivitySkinSettingsBinding implements ViewBinding {
  /**
   * The root passed to bind; it is a NestedScrollView, so the other views here sit inside a
   * scrolling container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivSkinPreview;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final SeekBar sbTransparency;

  /**
   * Typed as the app's CustomSwitch, so the layout must declare that class, or a subclass, at
   * switch_qq and switch_wechat.
   */
  @NonNull
  public final CustomSwitch switchQq;

  @NonNull
  public final CustomSwitch switchWechat;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSetSkin;

  @NonNull
  public final TextView tvTransparencyValue;

  /**
   * Private; bind calls it only after all nine lookups have succeeded.
   */
  private ActivitySkinSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageBack, @NonNull ImageView ivSkinPreview,
      @NonNull RelativeLayout relatTitle, @NonNull SeekBar sbTransparency,
      @NonNull CustomSwitch switchQq, @NonNull CustomSwitch switchWechat,
      @NonNull TextView textTitle, @NonNull TextView tvSetSkin,
      @NonNull TextView tvTransparencyValue) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.ivSkinPreview = ivSkinPreview;
    this.relatTitle = relatTitle;
    this.sbTransparency = sbTransparency;
    this.switchQq = switchQq;
    this.switchWechat = switchWechat;
    this.textTitle = textTitle;
    this.tvSetSkin = tvSetSkin;
    this.tvTransparencyValue = tvTransparencyValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that wraps the whole layout, not the title bar or any inner
    // container.
    return rootView;
  }

  @NonNull
  public static ActivitySkinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which bind needs; passing parent
    // still lets the root receive layout params.
    View root = inflater.inflate(R.layout.activity_skin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs from image_back to tv_transparency_value. The first null result jumps out of the
   * labelled block, skipping every later lookup.
   */
  @NonNull
  public static ActivitySkinSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_skin_preview;
      ImageView ivSkinPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinPreview == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.sb_transparency;
      // The SeekBar and the TextView found last are separate fields; nothing in this class links
      // the bar's progress to the text.
      SeekBar sbTransparency = ViewBindings.findChildViewById(rootView, id);
      if (sbTransparency == null) {
        break missingId;
      }

      id = R.id.switch_qq;
      // findChildViewById returns its result unchecked, so a view of another class at this id
      // throws ClassCastException here, not the null error.
      CustomSwitch switchQq = ViewBindings.findChildViewById(rootView, id);
      if (switchQq == null) {
        break missingId;
      }

      id = R.id.switch_wechat;
      CustomSwitch switchWechat = ViewBindings.findChildViewById(rootView, id);
      if (switchWechat == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_skin;
      TextView tvSetSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSkin == null) {
        break missingId;
      }

      id = R.id.tv_transparency_value;
      TextView tvTransparencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransparencyValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a NestedScrollView.
      return new ActivitySkinSettingsBinding((NestedScrollView) rootView, imageBack, ivSkinPreview,
          relatTitle, sbTransparency, switchQq, switchWechat, textTitle, tvSetSkin,
          tvTransparencyValue);
    }
    // getResourceName turns the numeric id into package:type/entry form, e.g.
    // "com.symemex.dqztbz:id/sb_transparency", so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

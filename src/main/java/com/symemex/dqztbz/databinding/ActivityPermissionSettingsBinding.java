/*
 * Wraps the activity_permission_settings layout, whose root is a RelativeLayout, in one object
 * that holds typed references to the root and thirteen views. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by id in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. Every view field is
 * final and set once in the private constructor, so callers get an instance only through inflate
 * or bind and then read views straight from the public fields.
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

public final class ActivityPermissionSettingsBinding implements ViewBinding {
  /**
   * The root view that was passed to bind; it is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAccessibility;

  @NonNull
  public final TextView btnOverlay;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivWza;

  @NonNull
  public final ImageView ivXfc;

  /**
   * Same object as rootView: bind assigns it from the root itself, not from a child lookup, so
   * this id is never searched for.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relatAccessibility;

  @NonNull
  public final RelativeLayout relatOverlay;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAccessibilityTitle;

  @NonNull
  public final TextView tvOverlayTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling here.
   */
  private ActivityPermissionSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAccessibility, @NonNull TextView btnOverlay,
      @NonNull ImageView imageBack, @NonNull ImageView ivWza, @NonNull ImageView ivXfc,
      @NonNull RelativeLayout main, @NonNull RelativeLayout relatAccessibility,
      @NonNull RelativeLayout relatOverlay, @NonNull RelativeLayout relatTitle,
      @NonNull TextView textTitle, @NonNull TextView tvAccessibilityTitle,
      @NonNull TextView tvOverlayTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAccessibility = btnAccessibility;
    this.btnOverlay = btnOverlay;
    this.imageBack = imageBack;
    this.ivWza = ivWza;
    this.ivXfc = ivXfc;
    this.main = main;
    this.relatAccessibility = relatAccessibility;
    this.relatOverlay = relatOverlay;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
    this.tvAccessibilityTitle = tvAccessibilityTitle;
    this.tvOverlayTitle = tvOverlayTitle;
    this.tvTip = tvTip;
  }

  /**
   * Returns the top of the view tree, the object a caller hands to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // stays false because with true inflate returns the parent, and bind would then receive the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_permission_settings, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this line throws NullPointerException, so
      // callers must supply a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order btn_accessibility through tv_tip. findChildViewById searches the
   * subtrees under rootView's children, so a matching view nested at any depth satisfies a lookup.
   */
  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_accessibility;
      TextView btnAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessibility == null) {
        break missingId;
      }

      id = R.id.btn_overlay;
      TextView btnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlay == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_wza;
      ImageView ivWza = ViewBindings.findChildViewById(rootView, id);
      if (ivWza == null) {
        break missingId;
      }

      id = R.id.iv_xfc;
      ImageView ivXfc = ViewBindings.findChildViewById(rootView, id);
      if (ivXfc == null) {
        break missingId;
      }

      // Assigning main leaves id holding iv_xfc, which does no harm because the next step
      // reassigns id before any break. The cast throws ClassCastException, not the null error
      // below, if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relat_accessibility;
      RelativeLayout relatAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (relatAccessibility == null) {
        break missingId;
      }

      id = R.id.relat_overlay;
      RelativeLayout relatOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relatOverlay == null) {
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

      id = R.id.tv_accessibility_title;
      TextView tvAccessibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_overlay_title;
      TextView tvOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null; the root cast repeats the
      // one made for main.
      return new ActivityPermissionSettingsBinding((RelativeLayout) rootView, btnAccessibility,
          btnOverlay, imageBack, ivWza, ivXfc, main, relatAccessibility, relatOverlay, relatTitle,
          textTitle, tvAccessibilityTitle, tvOverlayTitle, tvTip);
    }
    // Only the first missing view in lookup order is named, e.g. "Missing required view with ID:
    // com.symemex.dqztbz:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Because every lookup runs here, removing or renaming any of these ids in the layout fails as
    // soon as bind runs, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

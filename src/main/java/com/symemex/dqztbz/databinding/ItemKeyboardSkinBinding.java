/*
 * Binds item_keyboard_skin, a LinearLayout root with an ad feed frame, a skin image and an ad
 * scroll view, to a holder exposing each of them. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the three views in order and throws on the first one that
 * is absent.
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

public final class ItemKeyboardSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdFeedContainer;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ScrollView slAdContainer;

  private ItemKeyboardSkinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdFeedContainer, @NonNull ImageView ivSkin,
      @NonNull ScrollView slAdContainer) {
    this.rootView = rootView;
    this.flAdFeedContainer = flAdFeedContainer;
    this.ivSkin = ivSkin;
    this.slAdContainer = slAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the explicit addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_keyboard_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardSkinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing view records its id and breaks out before later lookups run. If only ivSkin is
    // absent, id becomes R.id.ivSkin, slAdContainer is skipped, and the message below names
    // ivSkin.
    missingId: {
      FrameLayout flAdFeedContainer = ViewBindings.findChildViewById(rootView, R.id.flAdFeedContainer);
      if (flAdFeedContainer == null) {
        id = R.id.flAdFeedContainer;
        break missingId;
      }

      ImageView ivSkin = ViewBindings.findChildViewById(rootView, R.id.ivSkin);
      if (ivSkin == null) {
        id = R.id.ivSkin;
        break missingId;
      }

      ScrollView slAdContainer = ViewBindings.findChildViewById(rootView, R.id.slAdContainer);
      if (slAdContainer == null) {
        id = R.id.slAdContainer;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemKeyboardSkinBinding((LinearLayout) rootView, flAdFeedContainer, ivSkin,
          slAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

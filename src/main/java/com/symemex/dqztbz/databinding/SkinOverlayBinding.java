/*
 * Binds skin_overlay, a FrameLayout root holding one image view, to a holder exposing that root
 * and ivSkinOverlay. Both inflate overloads end in bind, which searches under the root for
 * ivSkinOverlay and throws with its resource name if it is absent.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class SkinOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSkinOverlay;

  private SkinOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSkinOverlay) {
    this.rootView = rootView;
    this.ivSkinOverlay = ivSkinOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // explicit addView below attaches it exactly once and needs a non-null parent.
    View root = inflater.inflate(R.layout.skin_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A null result means the overlay image is missing, so its id is kept for the message below.
      ImageView ivSkinOverlay = ViewBindings.findChildViewById(rootView, R.id.ivSkinOverlay);
      if (ivSkinOverlay == null) {
        id = R.id.ivSkinOverlay;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SkinOverlayBinding((FrameLayout) rootView, ivSkinOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

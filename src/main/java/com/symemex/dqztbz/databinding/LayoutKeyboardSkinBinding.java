/*
 * Binds layout_keyboard_skin, whose root is itself an ImageView, so the holder's root and
 * ivKeyboardSkin are one and the same view. Inflating passes the root to bind, which casts it
 * instead of searching for a child.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symemex.dqztbz.R;

public final class LayoutKeyboardSkinBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivKeyboardSkin;

  private LayoutKeyboardSkinBinding(@NonNull ImageView rootView, @NonNull ImageView ivKeyboardSkin) {
    this.rootView = rootView;
    this.ivKeyboardSkin = ivKeyboardSkin;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens once, below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_keyboard_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardSkinBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, and the cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView ivKeyboardSkin = (ImageView) rootView;

    return new LayoutKeyboardSkinBinding((ImageView) rootView, ivKeyboardSkin);
  }
}

/*
 * Holds typed references to the four required children of the activity_avatar_list layout, whose
 * root is a ConstraintLayout. inflate inflates without attaching, optionally adds the root to a
 * parent, and passes it to bind. bind finds each child by id in order (list, back image, title
 * container, title text) and builds the binding only if all four exist; otherwise it throws with
 * the missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityAvatarListBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarListRecyclerView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  private ActivityAvatarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarListRecyclerView, @NonNull ImageView imageBack,
      @NonNull RelativeLayout relatTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.avatarListRecyclerView = avatarListRecyclerView;
    this.imageBack = imageBack;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given.
    // Attaching happens next and fails with a null parent.
    View root = inflater.inflate(R.layout.activity_avatar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first child that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.avatarListRecyclerView;
      RecyclerView avatarListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarListRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.relatTitle;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityAvatarListBinding((ConstraintLayout) rootView, avatarListRecyclerView,
          imageBack, relatTitle, textTitle);
    }
    // For example, a missing title text yields a message ending in id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

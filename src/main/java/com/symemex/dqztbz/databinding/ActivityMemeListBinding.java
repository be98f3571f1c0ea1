/*
 * Exposes the activity_meme_list layout as typed fields: a back image, title text, title bar and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * looks each child up by id, stops at the first missing one and throws naming it, so a returned
 * binding has all views present. main is the root itself, not a separate child.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityMemeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView memeListRecyclerView;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller and supplies a non-null view for each field.
   */
  private ActivityMemeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout main, @NonNull RecyclerView memeListRecyclerView,
      @NonNull RelativeLayout relatTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.main = main;
    this.memeListRecyclerView = memeListRecyclerView;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the root is added once, by
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Aliases the root by casting rather than by id lookup, so main and getRoot() are the same
      // LinearLayout. A root of another type throws ClassCastException here, before the later
      // lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.meme_list_recycler_view;
      RecyclerView memeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memeListRecyclerView == null) {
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

      return new ActivityMemeListBinding((LinearLayout) rootView, imageBack, main,
          memeListRecyclerView, relatTitle, textTitle);
    }
    // The name comes from getResourceName in package:type/entry form, e.g. ending in
    // id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

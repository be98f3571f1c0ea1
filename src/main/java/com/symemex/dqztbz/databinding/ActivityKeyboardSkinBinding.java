/*
 * Gives typed access to the activity_keyboard_skin layout: a back image, title, loading spinner,
 * load-more row and a RecyclerView, all under a LinearLayout root. Callers use inflate, which
 * creates the tree, optionally adds it to a parent and hands it to bind. bind finds each child by
 * id and builds the instance only when all of them exist; otherwise it throws with the resource
 * name of the missing one. The main field is not looked up but is the root itself.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityKeyboardSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout loadingMore;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  private ActivityKeyboardSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ProgressBar loading, @NonNull LinearLayout loadingMore, @NonNull LinearLayout main,
      @NonNull RecyclerView myRecyclerview, @NonNull RelativeLayout relatTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.main = main;
    this.myRecyclerview = myRecyclerview;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
  }

  /**
   * Returns the root as its LinearLayout type rather than the plain View the interface declares;
   * it is the same object as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and stays detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityKeyboardSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyboard_skin, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardSkinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order from image_back to text_title. The first one that returns null
    // breaks out here with id still set, so the views after it are never searched.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_more;
      LinearLayout loadingMore = ViewBindings.findChildViewById(rootView, id);
      if (loadingMore == null) {
        break missingId;
      }

      // Assigned by casting rather than by lookup, so it can never be the missing view; a root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_recyclerview;
      RecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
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

      return new ActivityKeyboardSkinBinding((LinearLayout) rootView, imageBack, loading,
          loadingMore, main, myRecyclerview, relatTitle, textTitle);
    }
    // For a missing loading_more the message ends in id/loading_more, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_dm_wallpaper layout, whose root is a RelativeLayout
 * containing a RecyclerView, a back image and a title bar. Inflating hands the root to bind, which
 * finds the four children by id. It returns a binding only when all four are present; otherwise it
 * throws with the missing view's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityDmWallpaperBinding implements ViewBinding {
  /**
   * The outer RelativeLayout. It is distinct from relatTitle, which is a RelativeLayout found
   * beneath it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dmWallpaperRecyclerView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView textTitle;

  private ActivityDmWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dmWallpaperRecyclerView, @NonNull ImageView imageBack,
      @NonNull RelativeLayout relatTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.dmWallpaperRecyclerView = dmWallpaperRecyclerView;
    this.imageBack = imageBack;
    this.relatTitle = relatTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root rather than the parent reaches bind.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dm_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dmWallpaperRecyclerView;
      // The RecyclerView is looked up first, so if it and later views are both absent the error
      // names dmWallpaperRecyclerView.
      RecyclerView dmWallpaperRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dmWallpaperRecyclerView == null) {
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

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityDmWallpaperBinding((RelativeLayout) rootView, dmWallpaperRecyclerView,
          imageBack, relatTitle, textTitle);
    }
    // Converts the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

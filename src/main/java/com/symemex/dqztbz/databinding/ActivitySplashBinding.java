/*
 * Wraps the activity_splash layout, rooted at a ConstraintLayout, exposing an ImageView, a
 * ProgressBar and two AppCompatImageViews. inflate builds the tree and calls bind, which checks
 * the four ids in order and either returns the binding or throws, naming the first missing one.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root passed to bind; it is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as AppCompatImageView, so the view found at splash_bg and splash_logo must be that class
   * at runtime.
   */
  @NonNull
  public final AppCompatImageView splashBg;

  @NonNull
  public final AppCompatImageView splashLogo;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTitle,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView splashBg,
      @NonNull AppCompatImageView splashLogo) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.progressBar = progressBar;
    this.splashBg = splashBg;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in order: image_title, progressBar, splash_bg, splash_logo.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, so the name in any error message is
      // progressBar, not progress_bar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_bg;
      AppCompatImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      AppCompatImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageTitle, progressBar,
          splashBg, splashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if splash_logo is missing, the message ends in id/splash_logo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

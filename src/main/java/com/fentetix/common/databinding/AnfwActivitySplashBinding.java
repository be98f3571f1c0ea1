/*
 * Holds the four views of the splash layout under a FrameLayout root, found by id once in the
 * constructor; inflate makes the tree with no parent and bind wraps a tree that exists.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.R;

/**
 * Binds R.layout.anfw_activity_splash: the splash wrapper, with the app's splash page in
 * childFrameLayout, the two splash ad frames over it and the device id label.
 */
public final class AnfwActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout childFrameLayout;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final TextView tvDeviceId;

  private AnfwActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // These ids mix camelCase with underscores: child_frameLayout maps to childFrameLayout and
    // first_frameLayout to firstFrameLayout.
    this.childFrameLayout = rootView.findViewById(R.id.child_frameLayout);
    this.firstFrameLayout = rootView.findViewById(R.id.first_frameLayout);
    this.secondFrameLayout = rootView.findViewById(R.id.second_frameLayout);
    this.tvDeviceId = rootView.findViewById(R.id.tv_device_id);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnfwActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the root, for example through setContentView.
    return bind(inflater.inflate(R.layout.anfw_activity_splash, null, false));
  }

  @NonNull
  public static AnfwActivitySplashBinding bind(@NonNull View rootView) {
    // A root other than a FrameLayout throws ClassCastException here.
    return new AnfwActivitySplashBinding((FrameLayout) rootView);
  }
}

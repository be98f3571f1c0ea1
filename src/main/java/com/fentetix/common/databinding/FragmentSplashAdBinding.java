/*
 * Holds the two ad frames and the loading views of the exit splash layout, each found once by id
 * under a FrameLayout root; inflate builds the tree without a parent and bind wraps an existing
 * one.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.R;

/** Binds R.layout.fragment_splash_ad: the two exit splash ad frames over a loading view. */
public final class FragmentSplashAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFlFirst;

  @NonNull
  public final FrameLayout adFlSecond;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  private FragmentSplashAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // These ids are camelCase, so each field has the same name as its id, unlike layouts such as
    // the head bar with fl_content.
    this.adFlFirst = rootView.findViewById(R.id.adFlFirst);
    this.adFlSecond = rootView.findViewById(R.id.adFlSecond);
    this.loading = rootView.findViewById(R.id.loading);
    this.progressBar = rootView.findViewById(R.id.progressBar);
    this.loadingText = rootView.findViewById(R.id.loadingText);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped and nothing is attached; the
    // caller places the root.
    return bind(inflater.inflate(R.layout.fragment_splash_ad, null, false));
  }

  @NonNull
  public static FragmentSplashAdBinding bind(@NonNull View rootView) {
    return new FragmentSplashAdBinding((FrameLayout) rootView);
  }
}

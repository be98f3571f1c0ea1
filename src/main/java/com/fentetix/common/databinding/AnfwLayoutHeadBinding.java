/*
 * Holds the head bar's back icon, title and content frame under a LinearLayout root.
 * AhfwBaseHeadActivity inflates it in setupStatusBar, adds the page root to flContent, sets this
 * root as the content view and later gives ivBack its click handler in setupViews.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.R;

/** Binds R.layout.anfw_layout_head: the head bar of AhfwBaseHeadActivity over the page in flContent. */
public final class AnfwLayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout flContent;

  private AnfwLayoutHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    // flContent receives the page root, which must have no parent yet, as a page binding inflated
    // without one does.
    this.flContent = rootView.findViewById(R.id.fl_content);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnfwLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.anfw_layout_head, null, false));
  }

  @NonNull
  public static AnfwLayoutHeadBinding bind(@NonNull View rootView) {
    return new AnfwLayoutHeadBinding((LinearLayout) rootView);
  }
}

package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.R;

/** Binds R.layout.anfw_activity_web_brower: a back button and title over a WebView. */
public final class AnfwActivityWebBrowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private AnfwActivityWebBrowerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.webView = rootView.findViewById(R.id.web_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnfwActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.anfw_activity_web_brower, null, false));
  }

  @NonNull
  public static AnfwActivityWebBrowerBinding bind(@NonNull View rootView) {
    return new AnfwActivityWebBrowerBinding((LinearLayout) rootView);
  }
}

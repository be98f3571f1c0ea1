/*
 * The layout is a lone WebView: it is both the root and the webView field, and inflate casts it
 * directly since there is no bind method.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.R;

/** Binds R.layout.anfw_activity_web_brower: a WebView. */
public final class AnfwActivityWebBrowerBinding implements ViewBinding {
  @NonNull
  public final WebView webView;

  private AnfwActivityWebBrowerBinding(@NonNull WebView webView) {
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return webView;
  }

  @NonNull
  public static AnfwActivityWebBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Throws ClassCastException if the layout's root is not a WebView.
    return new AnfwActivityWebBrowerBinding((WebView) inflater.inflate(R.layout.anfw_activity_web_brower, null, false));
  }
}

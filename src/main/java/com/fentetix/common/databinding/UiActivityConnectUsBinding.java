/*
 * Looks up the contact screen's title bar, example title, two row layouts and phone text once by
 * id under the LinearLayout root; inflate builds that tree without a parent and bind wraps one
 * that exists.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fentetix.common.R;
import com.hjq.bar.TitleBar;

/** Binds R.layout.ui_activity_connect_us: the Contact-us rows and service phone under a title bar. */
public final class UiActivityConnectUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final TextView tvExampleTitle;

  /**
   * The two rows are LinearLayouts, so callers get the row container, not a text or icon inside
   * it.
   */
  @NonNull
  public final LinearLayout llFunc1;

  @NonNull
  public final LinearLayout llFunc2;

  @NonNull
  public final TextView tvFeedbackPhone;

  private UiActivityConnectUsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tbHead = rootView.findViewById(R.id.tb_head);
    this.tvExampleTitle = rootView.findViewById(R.id.tv_example_title);
    this.llFunc1 = rootView.findViewById(R.id.ll_func1);
    this.llFunc2 = rootView.findViewById(R.id.ll_func2);
    this.tvFeedbackPhone = rootView.findViewById(R.id.tv_feedback_phone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and its XML layout params are dropped; the caller places it.
    return bind(inflater.inflate(R.layout.ui_activity_connect_us, null, false));
  }

  @NonNull
  public static UiActivityConnectUsBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new UiActivityConnectUsBinding((LinearLayout) rootView);
  }
}

/*
 * Looks up the feedback form's title bar, two text fields and submit button once by id under a
 * LinearLayout root; inflate builds the tree without a parent and bind wraps an existing one.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fentetix.common.R;
import com.hjq.bar.TitleBar;

/** Binds R.layout.ui_activity_feedback: the feedback form under a title bar. */
public final class UiActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbHead;

  /**
   * etEditText and etMobile are EditTexts, whose getText returns an Editable that needs toString
   * to become a String.
   */
  @NonNull
  public final EditText etEditText;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Button btnSubmit;

  private UiActivityFeedbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tbHead = rootView.findViewById(R.id.tb_head);
    this.etEditText = rootView.findViewById(R.id.et_edit_text);
    this.etMobile = rootView.findViewById(R.id.et_mobile);
    this.btnSubmit = rootView.findViewById(R.id.btn_submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached, with its XML layout params dropped, until the caller places it.
    return bind(inflater.inflate(R.layout.ui_activity_feedback, null, false));
  }

  @NonNull
  public static UiActivityFeedbackBinding bind(@NonNull View rootView) {
    return new UiActivityFeedbackBinding((LinearLayout) rootView);
  }
}

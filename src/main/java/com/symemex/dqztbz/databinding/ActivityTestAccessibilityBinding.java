/*
 * Wraps the activity_test_accessibility layout, rooted at a LinearLayout, exposing two Buttons and
 * a TextView. inflate builds the tree and calls bind, which checks the three ids in order and
 * either builds the binding or throws, naming the first missing id.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityTestAccessibilityBinding implements ViewBinding {
  /**
   * The root handed to bind; it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnOpenSettings;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ActivityTestAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheck, @NonNull Button btnOpenSettings, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnOpenSettings = btnOpenSettings;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_test_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_check, then btn_open_settings, then tv_status, and stops at the first one missing.
   */
  @NonNull
  public static ActivityTestAccessibilityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_check;
      // The view at this id must be a Button or a subclass of Button, or the assignment throws
      // ClassCastException.
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_open_settings;
      Button btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTestAccessibilityBinding((LinearLayout) rootView, btnCheck,
          btnOpenSettings, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both buttons are missing, only btn_check is named, because lookup stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

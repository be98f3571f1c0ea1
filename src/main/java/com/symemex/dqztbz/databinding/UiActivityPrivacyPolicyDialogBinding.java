/*
 * Binds ui_activity_privacy_policy_dialog, a LinearLayout root with agree and disagree buttons, a
 * body text and a title, to a holder exposing all four views. The inflate overloads inflate that
 * layout and pass its root to bind. bind looks the views up in a fixed order and builds the holder
 * only when every lookup succeeds, otherwise it throws naming the first missing one.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class UiActivityPrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAgree;

  @NonNull
  public final AppCompatButton dialogDisagree;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  private UiActivityPrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAgree, @NonNull AppCompatButton dialogDisagree,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAgree = dialogAgree;
    this.dialogDisagree = dialogDisagree;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached once, below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ui_activity_privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiActivityPrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if dialog_agree and dialog_disagree are
    // found but dialog_text is not, id becomes R.id.dialog_text and dialog_title is never
    // searched.
    missingId: {
      AppCompatButton dialogAgree = ViewBindings.findChildViewById(rootView, R.id.dialog_agree);
      if (dialogAgree == null) {
        id = R.id.dialog_agree;
        break missingId;
      }

      AppCompatButton dialogDisagree = ViewBindings.findChildViewById(rootView, R.id.dialog_disagree);
      if (dialogDisagree == null) {
        id = R.id.dialog_disagree;
        break missingId;
      }

      TextView dialogText = ViewBindings.findChildViewById(rootView, R.id.dialog_text);
      if (dialogText == null) {
        id = R.id.dialog_text;
        break missingId;
      }

      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UiActivityPrivacyPolicyDialogBinding((LinearLayout) rootView, dialogAgree,
          dialogDisagree, dialogText, dialogTitle);
    }
    // Converts the stored id to its resource name so the message says which dialog view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

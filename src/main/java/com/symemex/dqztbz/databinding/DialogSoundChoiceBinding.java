/*
 * Binds the dialog_sound_choice layout, rooted in a LinearLayout, to a holder with apply and
 * cancel Buttons, a RadioGroup and two RadioButtons, rbSilent and rbSound. Inflation goes through
 * the inflate overloads to bind, and bind may also be called on a view inflated elsewhere. bind
 * finds the five views in declaration order and stops at the first missing one.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class DialogSoundChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbSilent;

  @NonNull
  public final RadioButton rbSound;

  private DialogSoundChoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnCancel, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbSilent,
      @NonNull RadioButton rbSound) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.radioGroup = radioGroup;
    this.rbSilent = rbSilent;
    this.rbSound = rbSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand
    // afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sound_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each lookup searches the tree beneath the root, so a view is found however deeply it is
    // nested, but the root view itself is never matched.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbSilent;
      RadioButton rbSilent = ViewBindings.findChildViewById(rootView, id);
      if (rbSilent == null) {
        break missingId;
      }

      id = R.id.rbSound;
      RadioButton rbSound = ViewBindings.findChildViewById(rootView, id);
      if (rbSound == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed, and the cast fails with
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogSoundChoiceBinding((LinearLayout) rootView, btnApply, btnCancel, radioGroup,
          rbSilent, rbSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

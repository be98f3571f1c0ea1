/*
 * Binds the dialog_sound_mode layout, rooted in a LinearLayout, to a holder with a title, an apply
 * control, a cancel Button, a RadioGroup and two RadioButtons, rbSoundOn and rbSoundOff. The
 * inflate overloads inflate the layout and pass it to bind, which also serves views inflated
 * elsewhere. bind resolves the six views one after another and builds the holder only when all of
 * them exist.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class DialogSoundModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnApply is typed as TextView, unlike the Button btnApply in DialogSoundChoiceBinding. Both
   * use R.id.btnApply, but each bind searches only its own root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RadioButton rbSoundOff;

  @NonNull
  public final RadioButton rbSoundOn;

  @NonNull
  public final RadioGroup rgSoundMode;

  @NonNull
  public final TextView tvTitle;

  private DialogSoundModeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull Button btnCancel, @NonNull RadioButton rbSoundOff, @NonNull RadioButton rbSoundOn,
      @NonNull RadioGroup rgSoundMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rbSoundOff = rbSoundOff;
    this.rbSoundOn = rbSoundOn;
    this.rgSoundMode = rgSoundMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
    // equal to the inflated layout itself, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_sound_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // A Button is a TextView, so btnApply may be either kind of view in the layout. Any other
      // type fails the cast and throws ClassCastException before the null check.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rbSoundOff;
      RadioButton rbSoundOff = ViewBindings.findChildViewById(rootView, id);
      if (rbSoundOff == null) {
        break missingId;
      }

      id = R.id.rbSoundOn;
      RadioButton rbSoundOn = ViewBindings.findChildViewById(rootView, id);
      if (rbSoundOn == null) {
        break missingId;
      }

      id = R.id.rgSoundMode;
      RadioGroup rgSoundMode = ViewBindings.findChildViewById(rootView, id);
      if (rgSoundMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSoundModeBinding((LinearLayout) rootView, btnApply, btnCancel, rbSoundOff,
          rbSoundOn, rgSoundMode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login layout to fourteen typed fields: phone and code inputs, the get-code
 * and login buttons, a check box, privacy and user text links, their containing rows, images and a
 * top title. inflate creates the tree under a ConstraintLayout root and passes it to bind. bind
 * looks up each id in turn and stops at the first one that is absent. It then throws a
 * NullPointerException naming that id, so a returned binding always has every view present. No
 * field aliases the root here; the root is reached only through getRoot().
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbCheck;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView userLink;

  @NonNull
  public final LinearLayout verificationLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fourteen fields can be
   * null on a constructed instance.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbCheck, @NonNull EditText codeInput,
      @NonNull Button getCodeButton, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView ivBack, @NonNull Button loginButton, @NonNull EditText phoneInput,
      @NonNull LinearLayout privacyLayout, @NonNull TextView privacyLink,
      @NonNull TextView privacyText, @NonNull TextView tvTopTitle, @NonNull TextView userLink,
      @NonNull LinearLayout verificationLayout) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.codeInput = codeInput;
    this.getCodeButton = getCodeButton;
    this.image = image;
    this.image2 = image2;
    this.ivBack = ivBack;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.privacyLayout = privacyLayout;
    this.privacyLink = privacyLink;
    this.privacyText = privacyText;
    this.tvTopTitle = tvTopTitle;
    this.userLink = userLink;
    this.verificationLayout = verificationLayout;
  }

  /**
   * Narrows the interface's View return to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. When it is non-null, the inflater still
   * uses it to generate the root's layout params even though attach is passed as false; the
   * explicit addView below does any attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in order from cb_check to verification_layout. If, say, both image2 and
    // user_link are absent, only image2 is reported, because the break leaves the block at the
    // first null.
    missingId: {
      id = R.id.cb_check;
      // The found view is assigned straight to the declared type, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      MaterialCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      Button getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.user_link;
      TextView userLink = ViewBindings.findChildViewById(rootView, id);
      if (userLink == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all lookups. A root of another
      // type passes every lookup and then throws ClassCastException at this point.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbCheck, codeInput,
          getCodeButton, image, image2, ivBack, loginButton, phoneInput, privacyLayout, privacyLink,
          privacyText, tvTopTitle, userLink, verificationLayout);
    }
    // getResourceName yields the package:type/entry form, e.g. a name ending in id/phone_input,
    // which is joined onto the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

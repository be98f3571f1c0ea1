/*
 * Binds the dialog_now layout, rooted in a RelativeLayout, to a holder exposing twelve child
 * views: four ImageViews and eight TextViews. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere. bind checks each of the twelve ids in turn under the root and
 * returns a holder only when every one is found, so a holder in hand means none of its fields is
 * null.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class DialogNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRc1;

  @NonNull
  public final TextView tvRc2;

  @NonNull
  public final TextView tvRcNum;

  @NonNull
  public final TextView tvRcNum2;

  @NonNull
  public final TextView tvTjNum;

  /**
   * The constructor is private, so bind is the only way to build a holder, and its null checks all
   * run before any field is set.
   */
  private DialogNowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBack,
      @NonNull TextView tv1, @NonNull TextView tvClose, @NonNull TextView tvNext,
      @NonNull TextView tvRc1, @NonNull TextView tvRc2, @NonNull TextView tvRcNum,
      @NonNull TextView tvRcNum2, @NonNull TextView tvTjNum) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvNext = tvNext;
    this.tvRc1 = tvRc1;
    this.tvRc2 = tvRc2;
    this.tvRcNum = tvRcNum;
    this.tvRcNum2 = tvRcNum2;
    this.tvTjNum = tvTjNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that match the container, while
    // false keeps the inflater from attaching it. Attaching, if asked, happens next, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // If iv1 through tvNext are found but tvRc1 is missing, the break leaves id equal to
    // R.id.tvRc1, so the message names that id and the views after it are never looked up.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      // ViewBindings.findChildViewById searches beneath the root, and its result is cast to the
      // declared type. A view with this id but of a type other than TextView throws
      // ClassCastException instead of reaching the null check.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRc1;
      TextView tvRc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRc1 == null) {
        break missingId;
      }

      id = R.id.tvRc2;
      TextView tvRc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRc2 == null) {
        break missingId;
      }

      id = R.id.tvRcNum;
      TextView tvRcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRcNum == null) {
        break missingId;
      }

      id = R.id.tvRcNum2;
      TextView tvRcNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRcNum2 == null) {
        break missingId;
      }

      id = R.id.tvTjNum;
      TextView tvTjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTjNum == null) {
        break missingId;
      }

      return new DialogNowBinding((RelativeLayout) rootView, iv1, iv2, iv3, ivBack, tv1, tvClose,
          tvNext, tvRc1, tvRc2, tvRcNum, tvRcNum2, tvTjNum);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/tvRc1, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

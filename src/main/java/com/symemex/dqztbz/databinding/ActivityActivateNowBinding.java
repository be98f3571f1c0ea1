/*
 * Holds typed references to the views of the activity_activate_now layout under a FrameLayout
 * root. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * twenty-six required children by id in a fixed order and only then calls the private constructor,
 * so every public field of a returned object is non-null. If any lookup fails, bind stops at that
 * view and throws with its resource name instead of returning a partial binding.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class ActivityActivateNowBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts its argument to FrameLayout, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ImageView children. Like every field below, each is assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivWechat;

  /**
   * The five LinearLayout children, looked up in bind right after the image views.
   */
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llNd;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llYd;

  @NonNull
  public final LinearLayout llZs;

  /**
   * The TextViews fall into three same-shaped groups by prefix nd, yd and zs. Each group has
   * Money, NewUser, OriginalPrice and Sign views plus one group-specific view, and toActivate and
   * tvHyxy stand alone.
   */
  @NonNull
  public final TextView ndMoney;

  @NonNull
  public final TextView ndNdhy;

  @NonNull
  public final TextView ndNewUser;

  @NonNull
  public final TextView ndOriginalPrice;

  @NonNull
  public final TextView ndSign;

  @NonNull
  public final TextView toActivate;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView ydMoney;

  @NonNull
  public final TextView ydNewUser;

  @NonNull
  public final TextView ydOriginalPrice;

  @NonNull
  public final TextView ydSign;

  @NonNull
  public final TextView ydYdhy;

  @NonNull
  public final TextView zsMoney;

  @NonNull
  public final TextView zsNewUser;

  @NonNull
  public final TextView zsOriginalPrice;

  @NonNull
  public final TextView zsSign;

  @NonNull
  public final TextView zsZshy;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields. Most parameters share the TextView type, so swapping two here or at the call
   * in bind would still compile but would bind views to the wrong fields.
   */
  private ActivityActivateNowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivBack, @NonNull ImageView ivGif, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llNd, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llYd, @NonNull LinearLayout llZs, @NonNull TextView ndMoney,
      @NonNull TextView ndNdhy, @NonNull TextView ndNewUser, @NonNull TextView ndOriginalPrice,
      @NonNull TextView ndSign, @NonNull TextView toActivate, @NonNull TextView tvHyxy,
      @NonNull TextView ydMoney, @NonNull TextView ydNewUser, @NonNull TextView ydOriginalPrice,
      @NonNull TextView ydSign, @NonNull TextView ydYdhy, @NonNull TextView zsMoney,
      @NonNull TextView zsNewUser, @NonNull TextView zsOriginalPrice, @NonNull TextView zsSign,
      @NonNull TextView zsZshy) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivGif = ivGif;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llNd = llNd;
    this.llWechat = llWechat;
    this.llYd = llYd;
    this.llZs = llZs;
    this.ndMoney = ndMoney;
    this.ndNdhy = ndNdhy;
    this.ndNewUser = ndNewUser;
    this.ndOriginalPrice = ndOriginalPrice;
    this.ndSign = ndSign;
    this.toActivate = toActivate;
    this.tvHyxy = tvHyxy;
    this.ydMoney = ydMoney;
    this.ydNewUser = ydNewUser;
    this.ydOriginalPrice = ydOriginalPrice;
    this.ydSign = ydSign;
    this.ydYdhy = ydYdhy;
    this.zsMoney = zsMoney;
    this.zsNewUser = zsNewUser;
    this.zsOriginalPrice = zsOriginalPrice;
    this.zsSign = zsSign;
    this.zsZshy = zsZshy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout passed to bind; for the inflate overloads this is the freshly
    // inflated layout root.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityActivateNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. attachToRoot is false so
    // inflate returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_activate_now, parent, false);
    // Attaching is done by hand after inflating; passing attachToParent true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateNowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ivAlipay;
      // Each lookup searches beneath rootView, and the first null breaks out. So when several
      // views are absent, for example ivBack and zsZshy, only ivBack is reported.
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llNd;
      LinearLayout llNd = ViewBindings.findChildViewById(rootView, id);
      if (llNd == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.llYd;
      LinearLayout llYd = ViewBindings.findChildViewById(rootView, id);
      if (llYd == null) {
        break missingId;
      }

      id = R.id.llZs;
      LinearLayout llZs = ViewBindings.findChildViewById(rootView, id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.ndMoney;
      TextView ndMoney = ViewBindings.findChildViewById(rootView, id);
      if (ndMoney == null) {
        break missingId;
      }

      id = R.id.ndNdhy;
      TextView ndNdhy = ViewBindings.findChildViewById(rootView, id);
      if (ndNdhy == null) {
        break missingId;
      }

      id = R.id.ndNewUser;
      TextView ndNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ndNewUser == null) {
        break missingId;
      }

      id = R.id.ndOriginalPrice;
      TextView ndOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ndOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ndSign;
      TextView ndSign = ViewBindings.findChildViewById(rootView, id);
      if (ndSign == null) {
        break missingId;
      }

      id = R.id.toActivate;
      TextView toActivate = ViewBindings.findChildViewById(rootView, id);
      if (toActivate == null) {
        break missingId;
      }

      id = R.id.tvHyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.ydMoney;
      TextView ydMoney = ViewBindings.findChildViewById(rootView, id);
      if (ydMoney == null) {
        break missingId;
      }

      id = R.id.ydNewUser;
      TextView ydNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ydNewUser == null) {
        break missingId;
      }

      id = R.id.ydOriginalPrice;
      TextView ydOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ydOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ydSign;
      TextView ydSign = ViewBindings.findChildViewById(rootView, id);
      if (ydSign == null) {
        break missingId;
      }

      id = R.id.ydYdhy;
      TextView ydYdhy = ViewBindings.findChildViewById(rootView, id);
      if (ydYdhy == null) {
        break missingId;
      }

      id = R.id.zsMoney;
      TextView zsMoney = ViewBindings.findChildViewById(rootView, id);
      if (zsMoney == null) {
        break missingId;
      }

      id = R.id.zsNewUser;
      TextView zsNewUser = ViewBindings.findChildViewById(rootView, id);
      if (zsNewUser == null) {
        break missingId;
      }

      id = R.id.zsOriginalPrice;
      TextView zsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (zsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.zsSign;
      TextView zsSign = ViewBindings.findChildViewById(rootView, id);
      if (zsSign == null) {
        break missingId;
      }

      id = R.id.zsZshy;
      TextView zsZshy = ViewBindings.findChildViewById(rootView, id);
      if (zsZshy == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded.
      return new ActivityActivateNowBinding((FrameLayout) rootView, ivAlipay, ivBack, ivGif,
          ivWechat, llAlipay, llNd, llWechat, llYd, llZs, ndMoney, ndNdhy, ndNewUser,
          ndOriginalPrice, ndSign, toActivate, tvHyxy, ydMoney, ydNewUser, ydOriginalPrice,
          ydSign, ydYdhy, zsMoney, zsNewUser, zsOriginalPrice, zsSign, zsZshy);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for example
    // ending in id/ivGif, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

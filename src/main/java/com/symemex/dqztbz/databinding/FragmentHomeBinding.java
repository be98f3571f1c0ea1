/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * NestedScrollView, so callers reach them without their own id lookups. An instance comes either
 * from inflate, which builds the view tree and hands its root to bind, or from bind called
 * directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed order
 * and builds the instance only when all thirty-seven are found; otherwise it throws and no binding
 * is made. Every field is final, so the references stay fixed for the life of the instance even if
 * the tree is changed later.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, whose single contract is getRoot, so code that handles bindings in
 * general can reach the root view without knowing this layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and typed as NestedScrollView; bind casts the given root to this type, so a root of
   * any other class fails with a ClassCastException and this field is never set.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; holding it lets code move the line
   * that constrained siblings align to.
   */
  @NonNull
  public final Guideline col1;

  @NonNull
  public final Guideline col2;

  @NonNull
  public final Guideline col3;

  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final RecyclerView dmRecyclerView;

  @NonNull
  public final RecyclerView dtbzRecyclerView;

  @NonNull
  public final FrameLayout flAdFeedContainer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final RecyclerView jtbzRecyclerView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final RecyclerView memeRecyclerView;

  @NonNull
  public final RelativeLayout relatClassDm;

  @NonNull
  public final RelativeLayout relatCwhy;

  @NonNull
  public final RelativeLayout relatHead;

  @NonNull
  public final RelativeLayout relatJppf;

  @NonNull
  public final RelativeLayout relatMeme;

  @NonNull
  public final RelativeLayout relatScdm;

  @NonNull
  public final TextView tvClassMore;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDmbzHit;

  @NonNull
  public final TextView tvDtbz;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeadMore;

  @NonNull
  public final TextView tvJtbz;

  @NonNull
  public final TextView tvMemeMore;

  /**
   * Private, so instances come only from bind after every view has been checked non-null;
   * arguments follow the field order and are stored with no further checks.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull Guideline col1, @NonNull Guideline col2, @NonNull Guideline col3,
      @NonNull ConstraintLayout conHead, @NonNull RecyclerView dmRecyclerView,
      @NonNull RecyclerView dtbzRecyclerView, @NonNull FrameLayout flAdFeedContainer,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv9, @NonNull ImageView ivBig, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitle1, @NonNull RecyclerView jtbzRecyclerView,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull RecyclerView memeRecyclerView, @NonNull RelativeLayout relatClassDm,
      @NonNull RelativeLayout relatCwhy, @NonNull RelativeLayout relatHead,
      @NonNull RelativeLayout relatJppf, @NonNull RelativeLayout relatMeme,
      @NonNull RelativeLayout relatScdm, @NonNull TextView tvClassMore,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDmbzHit, @NonNull TextView tvDtbz,
      @NonNull TextView tvHead, @NonNull TextView tvHeadMore, @NonNull TextView tvJtbz,
      @NonNull TextView tvMemeMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.conHead = conHead;
    this.dmRecyclerView = dmRecyclerView;
    this.dtbzRecyclerView = dtbzRecyclerView;
    this.flAdFeedContainer = flAdFeedContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv9 = iv9;
    this.ivBig = ivBig;
    this.ivSearch = ivSearch;
    this.ivTitle1 = ivTitle1;
    this.jtbzRecyclerView = jtbzRecyclerView;
    this.line1 = line1;
    this.line2 = line2;
    this.memeRecyclerView = memeRecyclerView;
    this.relatClassDm = relatClassDm;
    this.relatCwhy = relatCwhy;
    this.relatHead = relatHead;
    this.relatJppf = relatJppf;
    this.relatMeme = relatMeme;
    this.relatScdm = relatScdm;
    this.tvClassMore = tvClassMore;
    this.tvDeviceId = tvDeviceId;
    this.tvDmbzHit = tvDmbzHit;
    this.tvDtbz = tvDtbz;
    this.tvHead = tvHead;
    this.tvHeadMore = tvHeadMore;
    this.tvJtbz = tvJtbz;
    this.tvMemeMore = tvMemeMore;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use scroll
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so layout_
   * attributes on the root are dropped; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent turn the root's layout_ attributes into
    // LayoutParams, while the returned view stays the layout's own root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the layout root; the
    // view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from fragment_home, not only one made by inflate. Lookups run in
   * field order and the first miss ends the search, so a layout missing both conHead and iv1
   * reports only conHead. A view found under an id but of another class fails with a
   * ClassCastException at its assignment, not with the NullPointerException below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so control falls through to the throw with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what lets each check below choose between going on and breaking.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.col1;
      Guideline col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col2;
      Guideline col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col3;
      Guideline col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.conHead;
      ConstraintLayout conHead = ViewBindings.findChildViewById(rootView, id);
      if (conHead == null) {
        break missingId;
      }

      id = R.id.dmRecyclerView;
      RecyclerView dmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dmRecyclerView == null) {
        break missingId;
      }

      id = R.id.dtbzRecyclerView;
      RecyclerView dtbzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dtbzRecyclerView == null) {
        break missingId;
      }

      id = R.id.flAdFeedContainer;
      FrameLayout flAdFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdFeedContainer == null) {
        break missingId;
      }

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

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      // The layout id is spelled iv_big while the field is ivBig; search the layout by the id
      // spelling.
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Here the layout id is iv_title1 and the field ivTitle1.
      id = R.id.iv_title1;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.jtbzRecyclerView;
      RecyclerView jtbzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jtbzRecyclerView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.memeRecyclerView;
      RecyclerView memeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memeRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatClassDm;
      RelativeLayout relatClassDm = ViewBindings.findChildViewById(rootView, id);
      if (relatClassDm == null) {
        break missingId;
      }

      id = R.id.relatCwhy;
      RelativeLayout relatCwhy = ViewBindings.findChildViewById(rootView, id);
      if (relatCwhy == null) {
        break missingId;
      }

      id = R.id.relatHead;
      RelativeLayout relatHead = ViewBindings.findChildViewById(rootView, id);
      if (relatHead == null) {
        break missingId;
      }

      id = R.id.relatJppf;
      RelativeLayout relatJppf = ViewBindings.findChildViewById(rootView, id);
      if (relatJppf == null) {
        break missingId;
      }

      id = R.id.relatMeme;
      RelativeLayout relatMeme = ViewBindings.findChildViewById(rootView, id);
      if (relatMeme == null) {
        break missingId;
      }

      id = R.id.relatScdm;
      RelativeLayout relatScdm = ViewBindings.findChildViewById(rootView, id);
      if (relatScdm == null) {
        break missingId;
      }

      // The layout id is tv_class_more, matching the field tvClassMore only after the underscores
      // are removed.
      id = R.id.tv_class_more;
      TextView tvClassMore = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMore == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDmbzHit;
      TextView tvDmbzHit = ViewBindings.findChildViewById(rootView, id);
      if (tvDmbzHit == null) {
        break missingId;
      }

      id = R.id.tvDtbz;
      TextView tvDtbz = ViewBindings.findChildViewById(rootView, id);
      if (tvDtbz == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHeadMore;
      TextView tvHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadMore == null) {
        break missingId;
      }

      id = R.id.tvJtbz;
      TextView tvJtbz = ViewBindings.findChildViewById(rootView, id);
      if (tvJtbz == null) {
        break missingId;
      }

      id = R.id.tvMemeMore;
      TextView tvMemeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeMore == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null. The cast of rootView comes
      // last, so a root of the wrong class is detected only after every child has been found.
      return new FragmentHomeBinding((NestedScrollView) rootView, banner, col1, col2, col3, conHead,
          dmRecyclerView, dtbzRecyclerView, flAdFeedContainer, iv1, iv2, iv3, iv4, iv5, iv6, iv7,
          iv9, ivBig, ivSearch, ivTitle1, jtbzRecyclerView, line1, line2, memeRecyclerView,
          relatClassDm, relatCwhy, relatHead, relatJppf, relatMeme, relatScdm, tvClassMore,
          tvDeviceId, tvDmbzHit, tvDtbz, tvHead, tvHeadMore, tvJtbz, tvMemeMore);
    }
    // The full resource name, for example "com.symemex.dqztbz:id/banner", tells which layout entry is
    // missing.
    String missingId2 = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block; a layout missing a view
    // fails here at bind time rather than later when the field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}

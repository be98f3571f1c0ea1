/*
 * Binds the activity_main layout: three radio buttons inside a radio group, a ViewPager2, and
 * three frame layouts, all under a ConstraintLayout root. inflate creates the view tree and may
 * add it to a parent, then calls bind. bind resolves the eight child views by id in a fixed order.
 * It returns a binding only when every one is found, and otherwise throws with the resource name
 * of the first missing view.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.symemex.dqztbz.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnClassify;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnMine;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout flQuitAppSplash;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind once all eight views are found, so every public field here is non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnClassify,
      @NonNull RadioButton btnHome, @NonNull RadioButton btnMine,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout flQuitAppSplash,
      @NonNull RadioGroup radioGroup, @NonNull FrameLayout secondFrameLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClassify = btnClassify;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.firstFrameLayout = firstFrameLayout;
    this.flQuitAppSplash = flQuitAppSplash;
    this.radioGroup = radioGroup;
    this.secondFrameLayout = secondFrameLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, typed narrowly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attach is false here.
    // Adding to the parent happens in the next step and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Eight lookups run from btn_classify to viewPager. A null at any step breaks out with id
    // holding that step's id, and the views after it are not searched.
    missingId: {
      id = R.id.btn_classify;
      RadioButton btnClassify = ViewBindings.findChildViewById(rootView, id);
      if (btnClassify == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RadioButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      RadioButton btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.first_frameLayout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.flQuitAppSplash;
      FrameLayout flQuitAppSplash = ViewBindings.findChildViewById(rootView, id);
      if (flQuitAppSplash == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.second_frameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnClassify, btnHome, btnMine,
          firstFrameLayout, flQuitAppSplash, radioGroup, secondFrameLayout, viewPager);
    }
    // Builds the message from the full resource name; a missing viewPager gives a name ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

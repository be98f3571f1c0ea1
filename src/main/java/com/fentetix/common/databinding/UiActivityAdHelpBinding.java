/*
 * Looks each view up once by id under the LinearLayout root, so the title bar, tabs, pager and
 * button are plain field reads afterwards; inflate and bind both end in the private constructor.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fentetix.common.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

/** Binds R.layout.ui_activity_ad_help: the ad help pages (title bar, tabs over image pages, next button). */
public final class UiActivityAdHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ViewPager2, which takes a RecyclerView adapter rather than the older PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button btnNext;

  private UiActivityAdHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These ids are camelCase, so each id and its field share a name.
    this.tbHead = rootView.findViewById(R.id.tbHead);
    this.tabLayout = rootView.findViewById(R.id.tabLayout);
    this.viewPager = rootView.findViewById(R.id.viewPager);
    this.btnNext = rootView.findViewById(R.id.btnNext);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.ui_activity_ad_help, null, false));
  }

  @NonNull
  public static UiActivityAdHelpBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new UiActivityAdHelpBinding((LinearLayout) rootView);
  }
}

/*
 * Holds the About screen's views, each looked up once by id under the LinearLayout root; inflate
 * builds the tree with no parent and bind wraps an existing one, both through the private
 * constructor.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fentetix.common.R;
import com.hjq.bar.TitleBar;

/** Binds R.layout.ui_activity_about_us: the About screen's icon, name, version, info lines and ICP number under a title bar. */
public final class UiActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TitleBar from the com.hjq.bar library rather than a platform widget.
   */
  @NonNull
  public final TitleBar tbHead;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvAppChannel;

  @NonNull
  public final TextView tvAppBeiNum;

  private UiActivityAboutUsBinding(@NonNull LinearLayout rootView) {
    // Each snake_case id maps to a camelCase field, e.g. tv_app_bei_num to tvAppBeiNum and
    // image_view to imageView.
    this.rootView = rootView;
    this.tbHead = rootView.findViewById(R.id.tb_head);
    this.btnMenu = rootView.findViewById(R.id.btn_menu);
    this.imageView = rootView.findViewById(R.id.image_view);
    this.appName = rootView.findViewById(R.id.app_name);
    this.tvAppVersion = rootView.findViewById(R.id.tv_app_version);
    this.tvAppInfo = rootView.findViewById(R.id.tv_app_info);
    this.tvBuildType = rootView.findViewById(R.id.tv_build_type);
    this.tvAppChannel = rootView.findViewById(R.id.tv_app_channel);
    this.tvAppBeiNum = rootView.findViewById(R.id.tv_app_bei_num);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent and its XML layout params are dropped; the caller
    // puts it on screen.
    return bind(inflater.inflate(R.layout.ui_activity_about_us, null, false));
  }

  @NonNull
  public static UiActivityAboutUsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new UiActivityAboutUsBinding((LinearLayout) rootView);
  }
}

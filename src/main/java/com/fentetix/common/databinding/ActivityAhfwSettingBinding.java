/*
 * Holds the views of the settings layout, each looked up once by id under the ScrollView root, so
 * callers read fields instead of searching the tree. inflate builds the tree without a parent and
 * bind wraps an existing one; both end in the private constructor.
 */
package com.fentetix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.R;

/** Binds R.layout.activity_ahfw_setting: the debug settings' ad switch, URL buttons and info lines. */
public final class ActivityAhfwSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch swOpenAd;

  @NonNull
  public final TextView tvAdState;

  @NonNull
  public final Button btnCopyUrl;

  @NonNull
  public final TextView tvRequestUrl;

  @NonNull
  public final Button btnSwitchUrl;

  @NonNull
  public final TextView tvRequestFuncUrl;

  @NonNull
  public final Button btnSwitchFuncUrl;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvSha1;

  @NonNull
  public final TextView tvOaid;

  /**
   * findViewById searches the whole subtree, so each view is found at any depth of the layout.
   */
  private ActivityAhfwSettingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.swOpenAd = rootView.findViewById(R.id.sw_open_ad);
    this.tvAdState = rootView.findViewById(R.id.tv_ad_state);
    this.btnCopyUrl = rootView.findViewById(R.id.btn_copy_url);
    this.tvRequestUrl = rootView.findViewById(R.id.tv_request_url);
    this.btnSwitchUrl = rootView.findViewById(R.id.btn_switch_url);
    this.tvRequestFuncUrl = rootView.findViewById(R.id.tv_request_func_url);
    this.btnSwitchFuncUrl = rootView.findViewById(R.id.btn_switch_func_url);
    this.tvUserId = rootView.findViewById(R.id.tv_user_id);
    this.tvLoginPhone = rootView.findViewById(R.id.tv_login_phone);
    this.tvDeviceId = rootView.findViewById(R.id.tv_device_id);
    this.tvSha1 = rootView.findViewById(R.id.tv_sha1);
    this.tvOaid = rootView.findViewById(R.id.tv_oaid);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAhfwSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, nothing is attached and the root's own layout
    // params from the XML are dropped; the caller decides where it goes, as AhfwBaseActivity does
    // with setContentView.
    return bind(inflater.inflate(R.layout.activity_ahfw_setting, null, false));
  }

  @NonNull
  public static ActivityAhfwSettingBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a ScrollView; any other root throws
    // ClassCastException.
    return new ActivityAhfwSettingBinding((ScrollView) rootView);
  }
}

/*
 * Runs the Mine tab. setupFirstSplash wires each row to its screen, to the two web pages, to cache
 * clearing and to logging out. refresh redraws the user line and the cache size, on each onResume
 * and after each action that changes what it shows. This way the header follows a login made on
 * another screen. Being logged in means having a non-empty stored user id.
 */
package com.symemex.dqztbz.ui.main.fragment;

import android.content.Intent;

import com.fentetix.common.base.AhfwBaseFragment;
import com.fentetix.common.base.AhfwViewModel;
import com.fentetix.common.ui.WebBrowerActivity;
import com.fentetix.common.ui.mine.AboutUsActivity;
import com.fentetix.common.ui.mine.ConnectUsActivity;
import com.fentetix.common.ui.mine.FeedbackActivity;
import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.FeatureFragmentMineBinding;
import com.symemex.dqztbz.ui.main.activity.CollectionActivity;
import com.symemex.dqztbz.ui.main.activity.LoginActivity;

import app.common.PrefHelper;
import app.device.DeviceInfo;
import app.util.CacheUtils;
import support.ConfigHelper;

/** The Mine tab of the main screen: the user (or the login entry), the screens of the common module, cache, log out. */
public class MineFragment extends AhfwBaseFragment<FeatureFragmentMineBinding, AhfwViewModel> {

    @Override
    public void setupFirstSplash() {
        binding.clLogin.setOnClickListener(v -> open(LoginActivity.class));
        binding.actvCollect.setOnClickListener(v -> open(CollectionActivity.class));
        binding.actvFeedback.setOnClickListener(v -> open(FeedbackActivity.class));
        binding.actvConnectUs.setOnClickListener(v -> open(ConnectUsActivity.class));
        binding.tvAboutUs.setOnClickListener(v -> open(AboutUsActivity.class));
        // One helper serves both links. The URLs are read when a link is clicked, not here.
        ConfigHelper config = new ConfigHelper(getContext(), 1);
        binding.tvPrivateZC.setOnClickListener(v -> startActivity(new Intent(getContext(), WebBrowerActivity.class)
                .putExtra("url", config.getPrivacyPolicyUrl(false)).putExtra("title", getString(R.string.privacy_policy))));
        binding.tvUserXY.setOnClickListener(v -> startActivity(new Intent(getContext(), WebBrowerActivity.class)
                .putExtra("url", config.getUserAgreementUrl(false)).putExtra("title", getString(R.string.user_agreement))));
        binding.tvClearCache.setOnClickListener(v -> {
            // Removes both the internal and the external cache directories; refresh then shows the
            // new size.
            CacheUtils.deleteRecursive(requireContext().getCacheDir());
            CacheUtils.deleteRecursive(requireContext().getExternalCacheDir());
            refresh();
        });
        // The log-out row and the log-off entry both do the same thing: clear the stored user id
        // and phone.
        binding.actvLoginout.setOnClickListener(v -> logOut());
        binding.tvLogOff.setOnClickListener(v -> logOut());
        binding.tvVersionInfo.setText("v" + DeviceInfo.getVersionName(requireContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on return from LoginActivity or any other screen, so a login or logout made there
        // shows.
        refresh();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getContext(), screen));
    }

    private void logOut() {
        // Only these two keys are removed. refresh then finds an empty user id and shows the login
        // text.
        PrefHelper.remove("userId");
        PrefHelper.remove("loginPhone");
        refresh();
    }

    /** The phone of the logged-in user or the login entry, and the cache size. */
    private void refresh() {
        // The phone shown comes from "loginPhone" and defaults to empty when the key is missing.
        boolean loggedIn = !PrefHelper.getUserId().isEmpty();
        binding.tvUserPhone.setText(loggedIn ? PrefHelper.getString("loginPhone", "") : getString(R.string.click_login));
        binding.tvCacheSize.setText(CacheUtils.getCacheSize(requireContext()));
    }
}

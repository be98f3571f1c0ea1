package com.symemex.dqztbz.ui.main.fragment;

import android.content.Intent;

import com.fentetix.common.base.AhfwBaseFragment;
import com.fentetix.common.base.AhfwViewModel;
import com.symemex.dqztbz.databinding.FeatureFragmentMineBinding;
import com.symemex.dqztbz.ui.main.activity.LoginActivity;

/** The Mine tab of the main screen. */
public class MineFragment extends AhfwBaseFragment<FeatureFragmentMineBinding, AhfwViewModel> {

    @Override
    public void setupFirstSplash() {
        binding.clLogin.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));
    }
}

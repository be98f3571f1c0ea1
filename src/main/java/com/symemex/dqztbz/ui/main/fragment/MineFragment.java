package com.symemex.dqztbz.ui.main.fragment;

import com.fentetix.common.base.AhfwBaseFragment;
import com.fentetix.common.base.AhfwViewModel;
import com.symemex.dqztbz.databinding.FeatureFragmentMineBinding;

/** The Mine tab of the main screen. */
public class MineFragment extends AhfwBaseFragment<FeatureFragmentMineBinding, AhfwViewModel> {
}

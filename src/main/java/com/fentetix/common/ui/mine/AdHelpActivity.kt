package com.fentetix.common.ui.mine

import app.ads2.AdController
import com.fentetix.common.R
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAdHelpBinding

/**
 * @描述: 广告帮助: the WeChat and Alipay bill query examples
 */
class AdHelpActivity : AhfwBaseActivity<UiActivityAdHelpBinding, AhfwViewModel>() {

    override fun setupViews() {
        // AdController's title-bar back closes this screen.
        binding.tbHead.setOnBackClickListener(AdController(this, 0))
        showHelpPages(binding, AdHelpStepActivity::class.java, R.drawable.ad_help_wechat, R.drawable.ad_help_alipay)
    }
}

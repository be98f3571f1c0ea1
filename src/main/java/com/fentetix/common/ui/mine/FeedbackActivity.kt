package com.fentetix.common.ui.mine

import app.adapter.AdCallbackHandler
import app.ads.listener.ClickHandler
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityFeedbackBinding

/**
 * @描述: 意见反馈
 */
class FeedbackActivity : AhfwBaseActivity<UiActivityFeedbackBinding, AhfwViewModel>() {

    /**
     * 反馈手机号
     */
    var mobile: String = ""

    override fun setupViews() {
        // Any code other than 1 makes AdCallbackHandler's back close this screen.
        binding.tbHead.setOnBackClickListener(AdCallbackHandler(this, 0))
        binding.btnSubmit.setOnClickListener(ClickHandler(this, 0))
    }
}

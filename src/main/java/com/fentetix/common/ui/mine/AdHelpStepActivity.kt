/*
 * Shows the step-one help image through showHelpPages and opens AdHelpStep2Activity from the next
 * button.
 */
package com.fentetix.common.ui.mine

import app.ads.listener.AdListenerAdapter
import com.fentetix.common.R
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAdHelpBinding

/** Ad help, step 1. */
class AdHelpStepActivity : AhfwBaseActivity<UiActivityAdHelpBinding, AhfwViewModel>() {
    override fun setupViews() {
        // The back listener here differs from the one used in step two.
        binding.tbHead.setOnBackClickListener(AdListenerAdapter(this, 0))
        showHelpPages(binding, AdHelpStep2Activity::class.java, R.drawable.ad_help_step1)
    }
}

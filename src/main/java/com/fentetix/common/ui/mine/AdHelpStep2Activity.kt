/*
 * Shows the step-two help image through showHelpPages, with a back button built on this activity.
 */
package com.fentetix.common.ui.mine

import app.ads2.AdCallbackHub
import com.fentetix.common.R
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAdHelpBinding

/** Ad help, step 2 (the last). */
class AdHelpStep2Activity : AhfwBaseActivity<UiActivityAdHelpBinding, AhfwViewModel>() {
    override fun setupViews() {
        binding.tbHead.setOnBackClickListener(AdCallbackHub(this, 0))
        // A null next makes the next button finish this screen instead of opening another one.
        showHelpPages(binding, null, R.drawable.ad_help_step2)
    }
}

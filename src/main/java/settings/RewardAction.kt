package settings

import com.fentetix.common.ui.setting.AhfwSettingActivity

/**
 * The debug settings' OAID line (kind 0): shows the OAID it is given.
 */
class RewardAction(private val activity: AhfwSettingActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(oaid: String) {
        activity.runOnUiThread { activity.binding.tvOaid.text = oaid }
    }
}

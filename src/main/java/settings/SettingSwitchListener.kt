package settings

import android.widget.CompoundButton
import com.fentetix.common.ui.setting.AhfwSettingActivity
import helper.PrefHelper

/**
 * The debug settings' ad switch (kind 0): stores isOpenAd and shows the new state.
 */
class SettingSwitchListener(private val activity: AhfwSettingActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        PrefHelper.putBoolean("isOpenAd", checked)
        activity.binding.tvAdState.text = if (checked) "广告已开启" else "广告已关闭"
    }
}

package reward

import app.ads.listener.AdListenerAdapter
import app.ads.listener.DispatchHandler
import app.ads2.AdCallbackHub
import com.symemex.dqztbz.ui.main.activity.KeyBoardSkinSettingsActivity
import com.symemex.dqztbz.ui.main.activity.NewDetailActivity
import com.symemex.dqztbz.ui.main.activity.SkinSettingsActivity
import common.PrefHelper

/**
 * Result of a screen's reward ad (kind 13: keyboard skin settings, 14: wallpaper detail, 15: skin settings;
 * [target] is the reward dialog's callback): a finished reward is recorded as arrived; then the keyboard skin goes on
 * to its permission check, the detail downloads, the skin settings are saved.
 */
class RewardAction(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            PrefHelper.putBoolean("onRewardArrived", true)
            when (kind) {
                13 -> ((target as AdCallbackHub).target as KeyBoardSkinSettingsActivity).checkPermissions()
                14 -> ((target as AdListenerAdapter).target as NewDetailActivity).downloadWallpaper()
                15 -> ((target as DispatchHandler).target as SkinSettingsActivity).saveSkinSettings()
            }
        }
    }
}

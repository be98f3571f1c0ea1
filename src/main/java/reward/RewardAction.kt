package reward

import app.ads.listener.AdListenerAdapter
import com.symemex.dqztbz.ui.main.activity.NewDetailActivity
import common.PrefHelper

/**
 * Result of a screen's reward ad (kind 13: keyboard skin settings, 14: wallpaper detail, 15: skin settings;
 * [target] is the reward dialog's callback): a finished reward is recorded as arrived; the detail then downloads.
 */
class RewardAction(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            PrefHelper.putBoolean("onRewardArrived", true)
            if (kind == 14) {
                ((target as AdListenerAdapter).target as NewDetailActivity).downloadWallpaper()
            }
        }
    }
}

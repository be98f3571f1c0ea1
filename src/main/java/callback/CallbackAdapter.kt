package callback

import app.ads.listener.AdListenerAdapter
import com.symemex.dqztbz.ui.main.activity.NewDetailActivity
import common.PrefHelper

/**
 * Result of the detail screen's reward ad (kind 14, target the dialog's [AdListenerAdapter]): a finished reward
 * downloads the wallpaper.
 */
class CallbackAdapter(private val target: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            PrefHelper.putBoolean("onRewardArrived", true)
            ((target as AdListenerAdapter).target as NewDetailActivity).downloadWallpaper()
        }
    }
}

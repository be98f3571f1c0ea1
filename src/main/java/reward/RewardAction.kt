package reward

import common.PrefHelper

/**
 * Result of a skin screen's reward ad (kind 13: keyboard skin settings, 15: skin settings; [target] is the
 * reward dialog's callback): a finished reward is recorded as arrived.
 */
class RewardAction(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            PrefHelper.putBoolean("onRewardArrived", true)
        }
    }
}

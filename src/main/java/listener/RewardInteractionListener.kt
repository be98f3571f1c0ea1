/*
 * Relays a shown reward video's events to the MedRewardShow it was built with, whose adCallback
 * hears start, finish or error. onRewardArrived stores the reward's validity in rewardVerified,
 * and onAdClose reads that flag, so a close reports finish only after a valid reward has arrived.
 */
package listener

import android.os.Bundle
import app.log.AdLogger
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.fentetix.common.ad.mergead.MedRewardShow

/** Events of a shown reward video: started when shown; finished when closed after the reward was verified. */
class RewardInteractionListener(val medRewardShow: MedRewardShow) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        medRewardShow.adCallback.onStart()
    }

    override fun onAdVideoBarClick() {
        AdLogger.v("MedRewardShow", "onAdVideoBarClick")
    }

    override fun onAdClose() {
        if (medRewardShow.rewardVerified) {
            medRewardShow.adCallback.onFinish()
        } else {
            medRewardShow.adCallback.onError("closed before the reward")
        }
    }

    /**
     * Completion and skips report nothing; the close alone decides the outcome.
     */
    override fun onVideoComplete() {}

    override fun onVideoError() {
        medRewardShow.adCallback.onError("video error")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        medRewardShow.rewardVerified = isRewardValid
    }

    override fun onSkippedVideo() {}
}

package ad.feed

import app.log.AdLogger
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.fentetix.common.ad.mergead.MedRewardShow

/** Load result of one reward video: shows it once cached, or reports the error to the show's callback. */
class RewardAdListener(val medRewardShow: MedRewardShow) : TTAdNative.RewardVideoAdListener {
    override fun onError(code: Int, msg: String?) {
        AdLogger.v("MedRewardShow", "onError code = $code msg = $msg")
        medRewardShow.adCallback.onError("$code $msg")
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        medRewardShow.rewardAd = ad
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
        if (medRewardShow.activity.isFinishing) return
        ad.setRewardAdInteractionListener(medRewardShow.interactionListener)
        ad.showRewardVideoAd(medRewardShow.activity)
    }
}

package com.fentetix.common.ad.mergead

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import adstate.AdStateListener
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * One reward video: AdDisplayHelper.showRewardAd loads it, RewardAdListener shows it, and its end reaches
 * [adCallback]: onStart when shown, onFinish when closed with the reward verified, onError otherwise.
 */
class MedRewardShow : LifecycleEventObserver {
    var codeId: String? = null
    lateinit var owner: LifecycleOwner
    lateinit var activity: AppCompatActivity
    lateinit var adCallback: AdStateListener
    var adNative: TTAdNative? = null
    var rewardAd: TTRewardVideoAd? = null
    var interactionListener: TTRewardVideoAd.RewardAdInteractionListener? = null
    var rewardVerified = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            rewardAd = null
            adNative = null
        }
    }
}

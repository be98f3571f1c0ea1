/*
 * Loads a full-screen video of codeId through the ad SDK and shows it once the SDK reports it
 * cached, then forwards the show's events to the AdStateListener given to showAd. The loaded ad is
 * kept in a field that an ON_DESTROY event clears.
 */
package com.fentetix.common.ad.mergead

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import adstate.AdStateListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import util.AdLogger

/** One interstitial (a Pangle full-screen ad of [codeId]); its show reports to the callback given to showAd. */
class MedInterstitialShow : LifecycleEventObserver {
    var codeId: String? = null
    private var ad: TTFullScreenVideoAd? = null

    fun showAd(activity: AppCompatActivity, key: String, callback: AdStateListener) {
        // codeId must be set before showAd is called; it goes into the slot as it stands.
        val slot = AdSlot.Builder().setCodeId(codeId).setOrientation(1).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                // The key prefixes the SDK error, e.g. key "home", code 40001 and a null msg give
                // "home: 40001 null".
                callback.onError("$key: $code $msg")
            }

            override fun onFullScreenVideoAdLoad(loaded: TTFullScreenVideoAd) {
                ad = loaded
            }

            override fun onFullScreenVideoCached(loaded: TTFullScreenVideoAd) {
                // When the activity is finishing, nothing is shown and the callback hears nothing
                // more from this load.
                if (activity.isFinishing) return
                AdLogger.log("MedInterstitialShow", "show $key")
                loaded.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() = callback.onStart()

                    override fun onAdVideoBarClick() {}

                    override fun onAdClose() = callback.onClose(0)

                    // A completed and a skipped video both report onFinish, so the listener cannot
                    // tell them apart.
                    override fun onVideoComplete() = callback.onFinish()

                    override fun onSkippedVideo() = callback.onFinish()
                })
                loaded.showFullScreenVideoAd(activity)
            }
        })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) ad = null
    }
}

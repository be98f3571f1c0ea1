/*
 * Shows a splash ad for a config key through the Pangle SDK and turns the SDK's load, render and
 * close events into AdCallback calls. loadSplashAd wraps showSplashAd in an adapter, so its caller
 * gets a single onDone when the ad fails to show or is dismissed. showSplashAd first checks the
 * device switch, the global ad switches and the stored AdItem. If any of them is off or missing,
 * it fails at once with code -1. Otherwise it loads the slot with a 3500 ms timeout and shows the
 * rendered ad in the container.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import app.ads.listener.AdCallback
import app.ads.listener.AdCallbackAdapter
import app.ads.listener.AdError
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fentetix.common.model.AdItem
import device.DeviceInfo
import util.AdLogger
import util.PrefHelper

/** Shows the splash ads configured in the stored ad config (key -> AdItem) through the Pangle SDK. */
open class AdLoader(val activity: Activity) {

    /** Shows the splash ad of [key] in [container]; [onDone] runs once it closes, fails or none is configured. */
    fun loadSplashAd(container: ViewGroup, key: String, onDone: () -> Unit) {
        showSplashAd(container, key, object : AdCallbackAdapter() {
            override fun onAdShowFailed(error: AdError?) = onDone()

            override fun onAdDismissed() = onDone()
        })
    }

    fun showSplashAd(container: ViewGroup, key: String, callback: AdCallback) {
        // getObject returns null when nothing is stored under key, and the check below turns that
        // null into a failure.
        val item = PrefHelper.getObject(key) as AdItem?
        if (!DeviceInfo.adsEnabled || !adloader.AdLoader.isAdOn() || item == null || !item.status) {
            callback.onAdShowFailed(AdError(-1, "no ad for $key"))
            return
        }
        AdLogger.log("AdLoader", "splash $key: ${item.ad_code_id}")
        val slot = AdSlot.Builder().setCodeId(item.ad_code_id).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadFail(error: CSJAdError) {
                callback.onAdShowFailed(AdError(error.code, error.msg))
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                callback.onAdShowFailed(AdError(error.code, error.msg))
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // On this path no callback is made at all, so the onDone of loadSplashAd is not
                // called.
                if (activity.isFinishing) return
                callback.onAdReady()
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) = callback.onAdShowed()

                    override fun onSplashAdClick(ad: CSJSplashAd) = callback.onAdClicked()

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        // onAdFinished is reported before onAdDismissed, and loadSplashAd's onDone
                        // depends on the latter.
                        callback.onAdFinished()
                        callback.onAdDismissed()
                    }
                })
                ad.showSplashView(container)
            }
        }, 3500)
    }
}

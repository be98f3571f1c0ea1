/*
 * A no-op AdCallback for all six events, so callers such as loadSplashAd override only what they
 * need.
 */
package app.ads.listener

open class AdCallbackAdapter : AdCallback {
    override fun onAdReady() {}

    override fun onAdShowFailed(error: AdError?) {}

    override fun onAdShowed() {}

    override fun onAdDismissed() {}

    override fun onAdClicked() {}

    override fun onAdFinished() {}
}

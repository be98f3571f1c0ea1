package app.ads.listener

/** Events of one splash ad shown by AdLoader.showSplashAd. */
interface AdCallback {
    fun onAdReady()

    fun onAdShowFailed(error: AdError?)

    fun onAdShowed()

    fun onAdDismissed()

    fun onAdClicked()

    fun onAdFinished()
}

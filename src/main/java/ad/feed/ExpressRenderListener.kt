/*
 * Reacts to the SDK's render callbacks for an express feed ad. A successful render moves the ad's
 * view into medFeedShow.flContent, records the show and calls onStart on the loader's listener,
 * cast to FinishCallback. onAdShow later calls onFinish on that same listener, and render failures
 * are only logged.
 */
package ad.feed

import callback.FinishCallback
import adloader.AdLoader
import ad.util.AdViewUtil
import android.view.View
import app.log.AdLogger
import com.fentetix.common.ad.mergead.MedFeedShow
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

private const val TAG = "MedFeedShow"

/**
 * Handles SDK rendering of express feed ads that FeedAdLoadListener registered on medFeedShow.feedAd.
 */
class ExpressRenderListener(val medFeedShow: MedFeedShow) : MediationExpressRenderListener {
    override fun onAdClick() {
        AdLogger.v(TAG, "onAdClick")
    }

    override fun onAdShow() {
        AdLogger.v(TAG, "onAdShow")
        ((medFeedShow.adCallback.target as AdLoader).listener as FinishCallback).onFinish()
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        AdLogger.v(TAG, "onRenderFail")
        // The SDK message is logged under the loader's own tag, cast to String, instead of TAG.
        AdLogger.v((medFeedShow.adCallback.target as AdLoader).tag as String, msg.toString())
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        AdLogger.v(TAG, "onRenderSuccess")
        val ad = medFeedShow.feedAd
        var adview: View? = null
        if (ad != null) {
            adview = ad.adView
        }
        // With no ad or no view, nothing is added or tracked and onStart is not sent.
        if (adview == null) {
            return
        }
        // Detaching first avoids the IllegalStateException that addView throws for a view that
        // already has a parent.
        AdViewUtil.removeFromParent(adview)
        medFeedShow.flContent.addView(adview)
        if (medFeedShow.feedAd != null) {
            medFeedShow.trackShow(medFeedShow.feedAd!!)
        }
        ((medFeedShow.adCallback.target as AdLoader).listener as FinishCallback).onStart()
    }
}

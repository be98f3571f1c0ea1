package ad.feed

import android.view.View
import app.log.AdLogger
import com.bytedance.sdk.openadsdk.TTFeedAd

/** Interaction listener of a self-rendered feed ad: logs its show and clicks. */
class AdCallbackAdapter : TTFeedAd.AdInteractionListener {
    override fun onAdClicked(view: View?, ad: TTFeedAd?) {
        AdLogger.v("MedFeedShow", "onAdClicked")
    }

    override fun onAdShow(ad: TTFeedAd?) {
        AdLogger.v("MedFeedShow", "onAdShow")
    }
}

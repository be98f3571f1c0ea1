package com.fentetix.common.ad.mergead

import ad.feed.AdCallbackAdapter
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.adapter.AdCallbackHandler
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/** One feed ad shown in [flContent]: AdDisplayHelper.showFeedAd loads it, the feed listeners put it on screen. */
class MedFeedShow : LifecycleEventObserver {
    lateinit var exposeCallback: (Boolean) -> Unit
    lateinit var context: AppCompatActivity
    lateinit var owner: LifecycleOwner
    lateinit var flContent: FrameLayout
    lateinit var adCallback: AdCallbackHandler
    var adNative: TTAdNative? = null
    var feedAd: TTFeedAd? = null
    var expressListener: MediationExpressRenderListener? = null
    var interactionListener: AdCallbackAdapter? = null

    /** The ad is in flContent: tells the caller of showFeedAd. */
    fun trackShow(ad: TTFeedAd) {
        exposeCallback(true)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            feedAd = null
            adNative = null
        }
    }
}

package ad.feed.holder

import ad.feed.AdCallbackAdapter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder

/** Fills a self-rendered feed ad layout from the ad and registers its clickable views. */
object FeedViewBinder {
    @JvmStatic
    fun bind(view: View, holder: FeedHolder, ad: TTFeedAd, binder: MediationViewBinder, activity: AppCompatActivity, callback: AdCallbackAdapter?) {
        holder.title?.text = ad.title
        holder.description?.text = ad.description
        holder.source?.text = ad.source
        holder.callToAction?.text = ad.buttonText
        val clickViews = listOf(view)
        val creativeViews = listOfNotNull<View>(view.findViewById(binder.callToActionId))
        ad.registerViewForInteraction(view as ViewGroup, clickViews, creativeViews, callback)
    }

    /** Video modes: the SDK renders the ad view itself. */
    @JvmStatic
    fun createView(ad: TTFeedAd, activity: AppCompatActivity, callback: AdCallbackAdapter?): View? {
        return ad.adView
    }
}

/*
 * Receives the result of a feed ad load, keeps the first ad on medFeedShow.feedAd and puts it on
 * screen. Express ads get medFeedShow.expressListener and are rendered by the SDK, and that
 * listener later attaches the view. Other ads are built here by inflating a layout chosen by the
 * ad's image mode and filling a holder with that layout's views. The holder is then bound through
 * FeedViewBinder together with a MediationViewBinder naming the same view ids. The built view is
 * added to medFeedShow.flContent, and the show is tracked.
 */
package ad.feed

import ad.feed.holder.ImageFeedHolder
import ad.feed.holder.SmallImageFeedHolder
import ad.feed.holder.ThreeImageFeedHolder
import ad.feed.holder.VerticalImageFeedHolder
import ad.feed.holder.FeedViewBinder
import ad.util.AdViewUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.log.AdLogger
import com.fentetix.common.R
import com.fentetix.common.ad.mergead.MedFeedShow
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder

private const val TAG = "MedFeedShow"

/**
 * Reads and writes medFeedShow.feedAd, so each successful load replaces the ad stored by an
 * earlier one.
 */
class FeedAdLoadListener(val medFeedShow: MedFeedShow) : TTAdNative.FeedAdListener {
    /**
     * Load failures are only logged: medFeedShow.feedAd keeps any earlier ad, and nothing is shown
     * or cleared.
     */
    override fun onError(code: Int, msg: String?) {
        AdLogger.v(TAG, "onError code = $code msg = $msg")
    }

    /**
     * Only the first ad of the list is used; for a list of three ads, ads[1] and ads[2] are
     * ignored.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        AdLogger.v(TAG, "onFeedAdLoad list.size = ${ads?.size}")
        // A null list leaves medFeedShow.feedAd as it was and shows nothing.
        if (ads == null) {
            return
        }
        // An empty list skips this assignment, so a previously stored ad, if any, is shown again
        // below.
        if (ads.size > 0) {
            medFeedShow.feedAd = ads[0]
        }
        // The ad is read back from medFeedShow, so this null check covers both an empty list and no
        // earlier ad.
        val ad = medFeedShow.feedAd
        if (ad == null) {
            AdLogger.v(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The render listener is set before render() so the render callbacks reach
        // medFeedShow.expressListener, which adds the view and tracks the show; returning here
        // keeps this method from adding a view of its own.
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(medFeedShow.expressListener)
            ad.render()
            return
        }

        // Self-rendered ad: build the view according to the ad's image mode
        var adview: View? = null
        // The activity is the inflater context and the source of the application context for
        // Glide; interactionListener is handed to FeedViewBinder for every view built below.
        val activity: AppCompatActivity = medFeedShow.context
        val callback = medFeedShow.interactionListener
        // Each inflated layout is paired with a binder layout of matching name that uses the same
        // view ids, so the holder fields and the MediationViewBinder refer to the same views; for
        // example, mode 2 inflates feed_image and binds with feed_image_binder.
        when (ad.imageMode) {
            2 -> {
                // Inflated with a null root and attachToRoot false, so the view has no layout
                // params until they are set after the when block.
                adview = LayoutInflater.from(activity).inflate(R.layout.feed_image, null, false)
                val imageFeedHolder = ImageFeedHolder()
                imageFeedHolder.mainImage = null
                imageFeedHolder.title = adview.findViewById(R.id.tv_listitem_ad_title)
                imageFeedHolder.source = adview.findViewById(R.id.tv_listitem_ad_source)
                imageFeedHolder.description = adview.findViewById(R.id.tv_listitem_ad_desc)
                imageFeedHolder.mainImage = adview.findViewById(R.id.iv_listitem_image)
                imageFeedHolder.icon = adview.findViewById(R.id.iv_listitem_icon)
                imageFeedHolder.logo = adview.findViewById(R.id.iv_listitem_logo)
                imageFeedHolder.callToAction = adview.findViewById(R.id.btn_listitem_creative)
                // The label, tag, privacy, permission and version views are stored on the holder
                // for FeedViewBinder to fill; the MediationViewBinder does not name them.
                imageFeedHolder.labelLayout = adview.findViewById(R.id.pangle_ad_label_layout)
                imageFeedHolder.labelText = adview.findViewById(R.id.ad_mark)
                imageFeedHolder.tagText = adview.findViewById(R.id.ad_tag_text)
                imageFeedHolder.privacyText = adview.findViewById(R.id.tt_privacy_text)
                imageFeedHolder.permissionText = adview.findViewById(R.id.tt_permission_text)
                imageFeedHolder.versionText = adview.findViewById(R.id.tt_version_text)
                // logoLayoutId names tt_ad_logo_layout, which the holder does not look up; the
                // holder instead keeps iv_listitem_logo.
                val viewBinder = MediationViewBinder.Builder(R.layout.feed_image_binder)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .logoLayoutId(R.id.tt_ad_logo_layout)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build()
                // The view's tag keeps the holder with the view, and bind also receives the holder
                // directly.
                adview.tag = imageFeedHolder
                FeedViewBinder.bind(adview, imageFeedHolder, ad, viewBinder, activity, callback)
                // Only the first image is loaded, and through the application context, so the
                // Glide request is not tied to the activity's lifecycle.
                if (ad.imageList != null && ad.imageList.size > 0) {
                    val image = ad.imageList[0]
                    Glide.with(activity.applicationContext).load(image.imageUrl)
                        .into(imageFeedHolder.mainImage!!)
                }
            }
            3 -> {
                // Same steps as mode 2, with the vertical layout pair feed_vertical_image and
                // feed_vertical_image_binder.
                adview = LayoutInflater.from(activity).inflate(R.layout.feed_vertical_image, null, false)
                val verticalHolder = VerticalImageFeedHolder()
                verticalHolder.mainImage = null
                verticalHolder.title = adview.findViewById(R.id.tv_listitem_ad_title)
                verticalHolder.description = adview.findViewById(R.id.tv_listitem_ad_desc)
                verticalHolder.source = adview.findViewById(R.id.tv_listitem_ad_source)
                verticalHolder.mainImage = adview.findViewById(R.id.iv_listitem_image)
                verticalHolder.icon = adview.findViewById(R.id.iv_listitem_icon)
                verticalHolder.logo = adview.findViewById(R.id.iv_listitem_logo)
                verticalHolder.callToAction = adview.findViewById(R.id.btn_listitem_creative)
                verticalHolder.labelLayout = adview.findViewById(R.id.pangle_ad_label_layout)
                verticalHolder.labelText = adview.findViewById(R.id.ad_mark)
                verticalHolder.tagText = adview.findViewById(R.id.ad_tag_text)
                verticalHolder.privacyText=adview.findViewById(R.id.tt_privacy_text)
                verticalHolder.permissionText=adview.findViewById(R.id.tt_permission_text)
                verticalHolder.versionText=adview.findViewById(R.id.tt_version_text)
                val viewBinder = MediationViewBinder.Builder(R.layout.feed_vertical_image_binder)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.tt_ad_logo_layout)
                        .iconImageId(R.id.iv_listitem_icon).build()
                adview.tag = verticalHolder
                FeedViewBinder.bind(adview, verticalHolder, ad, viewBinder, activity, callback)
                if (ad.imageList != null && ad.imageList.size > 0) {
                    val image = ad.imageList[0]
                    Glide.with(activity.applicationContext).load(image.imageUrl)
                        .into(verticalHolder.mainImage!!)
                }
            }
            4 -> {
                // The three-image layout has three image views; the binder uses iv_listitem_image1
                // both as the main image and as the first group image.
                adview = LayoutInflater.from(activity).inflate(R.layout.feed_three_img, null, false)
                val threeImageHolder = ThreeImageFeedHolder()
                threeImageHolder.image1 = null
                threeImageHolder.image2 = null
                threeImageHolder.image3 = null
                threeImageHolder.title = adview.findViewById(R.id.tv_listitem_ad_title)
                threeImageHolder.source = adview.findViewById(R.id.tv_listitem_ad_source)
                threeImageHolder.description = adview.findViewById(R.id.tv_listitem_ad_desc)
                threeImageHolder.image1 = adview.findViewById(R.id.iv_listitem_image1)
                threeImageHolder.image2 = adview.findViewById(R.id.iv_listitem_image2)
                threeImageHolder.image3 = adview.findViewById(R.id.iv_listitem_image3)
                threeImageHolder.icon = adview.findViewById(R.id.iv_listitem_icon)
                threeImageHolder.logo = adview.findViewById(R.id.iv_listitem_logo)
                threeImageHolder.callToAction = adview.findViewById(R.id.btn_listitem_creative)
                threeImageHolder.labelLayout = adview.findViewById(R.id.pangle_ad_label_layout)
                threeImageHolder.labelText = adview.findViewById(R.id.ad_mark)
                threeImageHolder.tagText = adview.findViewById(R.id.ad_tag_text)
                threeImageHolder.privacyText=adview.findViewById(R.id.tt_privacy_text)
                threeImageHolder.permissionText=adview.findViewById(R.id.tt_permission_text)
                threeImageHolder.versionText=adview.findViewById(R.id.tt_version_text)
                val viewBinder = MediationViewBinder.Builder(R.layout.feed_three_img_binder)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image1)
                        .logoLayoutId(R.id.tt_ad_logo_layout)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .groupImage1Id(R.id.iv_listitem_image1)
                        .groupImage2Id(R.id.iv_listitem_image2)
                        .groupImage3Id(R.id.iv_listitem_image3).build()
                adview.tag = threeImageHolder
                FeedViewBinder.bind(adview, threeImageHolder, ad, viewBinder, activity, callback)
                // At least three images are needed: with two, none of the three views is loaded.
                // Each URL is checked on its own, so a null second URL still lets the first and
                // third load.
                if (ad.imageList != null && ad.imageList.size >= 3) {
                    val url1 = ad.imageList[0].imageUrl
                    val url2 = ad.imageList[1].imageUrl
                    val url3 = ad.imageList[2].imageUrl
                    if (url1 != null) {
                        Glide.with(activity.applicationContext).load(url1)
                            .into(threeImageHolder.image1!!)
                    }
                    if (url2 != null) {
                        Glide.with(activity.applicationContext).load(url2)
                            .into(threeImageHolder.image2!!)
                    }
                    if (url3 != null) {
                        Glide.with(activity.applicationContext).load(url3)
                            .into(threeImageHolder.image3!!)
                    }
                }
            }
            5 -> {
                // Modes 5 and 15 have no layout here: FeedViewBinder.createView builds the whole
                // view, and the holder, binder and Glide steps are skipped.
                adview = FeedViewBinder.createView(ad, activity, callback)
            }
            16 -> {
                // Same steps as mode 2, with the square layout pair feed_square_image and
                // feed_square_image_binder.
                adview = LayoutInflater.from(activity).inflate(R.layout.feed_square_image, null, false)
                val smallHolder = SmallImageFeedHolder()
                smallHolder.mainImage = null
                smallHolder.title = adview.findViewById(R.id.tv_listitem_ad_title)
                smallHolder.source = adview.findViewById(R.id.tv_listitem_ad_source)
                smallHolder.description = adview.findViewById(R.id.tv_listitem_ad_desc)
                smallHolder.mainImage = adview.findViewById(R.id.iv_listitem_image)
                smallHolder.icon = adview.findViewById(R.id.iv_listitem_icon)
                smallHolder.logo = adview.findViewById(R.id.iv_listitem_logo)
                smallHolder.callToAction = adview.findViewById(R.id.btn_listitem_creative)
                smallHolder.labelLayout = adview.findViewById(R.id.pangle_ad_label_layout)
                smallHolder.labelText = adview.findViewById(R.id.ad_mark)
                smallHolder.tagText = adview.findViewById(R.id.ad_tag_text)
                smallHolder.privacyText=adview.findViewById(R.id.tt_privacy_text)
                smallHolder.permissionText=adview.findViewById(R.id.tt_permission_text)
                smallHolder.versionText=adview.findViewById(R.id.tt_version_text)
                val viewBinder = MediationViewBinder.Builder(R.layout.feed_square_image_binder)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .iconImageId(R.id.iv_listitem_icon)
                        .callToActionId(R.id.btn_listitem_creative)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .logoLayoutId(R.id.tt_ad_logo_layout).build()
                adview.tag = smallHolder
                FeedViewBinder.bind(adview, smallHolder, ad, viewBinder, activity, callback)
                if (ad.imageList != null && ad.imageList.size > 0) {
                    val image = ad.imageList[0]
                    Glide.with(activity.applicationContext).load(image.imageUrl)
                        .into(smallHolder.mainImage!!)
                }
            }
            15 -> {
                adview = FeedViewBinder.createView(ad, activity, callback)
            }
            else -> {
                // Any other mode shows a toast and leaves adview null, so nothing is added or
                // tracked below.
                Toast.makeText(activity, "图片展示样式错误", Toast.LENGTH_SHORT).show()
            }
        }
        if (adview != null) {
            // Every built view is made to fill its parent. Inflated views had no params, and views
            // from createView have any params they carried replaced.
            adview.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Detaching first avoids the IllegalStateException that addView throws when the view
            // already has a parent.
            AdViewUtil.removeFromParent(adview)
            medFeedShow.flContent.addView(adview)
            // Unlike the express path, the show is tracked right after the view is added, with no
            // render callback in between, and no FinishCallback is called here.
            medFeedShow.trackShow(ad)
        }
    }
}

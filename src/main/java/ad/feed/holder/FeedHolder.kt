/*
 * Holds the views of a self-rendered feed ad layout, with one class per layout style. A field
 * stays null when the layout lacks that view, and FeedViewBinder's safe calls then skip it.
 */
package ad.feed.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of a self-rendered feed ad layout. */
open class FeedHolder {
    var title: TextView? = null
    var source: TextView? = null
    var description: TextView? = null
    var icon: ImageView? = null
    var logo: ImageView? = null
    var callToAction: TextView? = null
    var labelLayout: View? = null
    var labelText: TextView? = null
    var tagText: TextView? = null
    var privacyText: TextView? = null
    var permissionText: TextView? = null
    var versionText: TextView? = null
}

open class ImageFeedHolder : FeedHolder() {
    var mainImage: ImageView? = null
}

class VerticalImageFeedHolder : ImageFeedHolder()

class SmallImageFeedHolder : ImageFeedHolder()

/**
 * Has three images instead of mainImage, so its parent is FeedHolder.
 */
class ThreeImageFeedHolder : FeedHolder() {
    var image1: ImageView? = null
    var image2: ImageView? = null
    var image3: ImageView? = null
}

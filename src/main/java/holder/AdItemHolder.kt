package holder

/** The ad key an interstitial was requested with. */
class AdItemHolder {
    @JvmField
    var adKey: String? = null
}

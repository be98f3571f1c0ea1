package adloader

import androidx.appcompat.app.AppCompatActivity
import util.PrefHelper

/**
 * One ad placement of the stored ad config: [adItem] is the AdItem stored under [tag] (its scene alias),
 * [listener] the callback the shown ad reports its start and finish to.
 */
class AdLoader(val activity: AppCompatActivity, key: String, @JvmField var listener: Any?) {
    @JvmField
    val tag: Any? = key
    val adItem: Any? = PrefHelper.getObject(key)

    /** Ads are on while the server config shows them (VIP members have it removed) and the debug switch is on. */
    val enabled: Boolean
        get() = isAdOn()

    companion object {
        @JvmStatic
        fun isAdOn() = PrefHelper.getBoolean("isShowAllAd", false) && PrefHelper.getBoolean("isOpenAd", true)
    }
}

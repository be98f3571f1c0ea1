package app.ads

import android.app.Activity

/** The splash-ad loader under the name the fragments use: the same class as ad.AdLoader. */
class AdLoader(activity: Activity) : ad.AdLoader(activity)

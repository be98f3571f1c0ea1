package actions

import android.app.Activity

/**
 * The screen a start-event upload was made for ([kind] 1: the splash).
 */
class ActivityAction(val activity: Activity, val kind: Int)

/*
 * Gives activities a shared status-bar style and access to screen metrics, with both functions
 * static for Java callers.
 */
package util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.graphics.Color
import android.view.View

object DisplayUtil {
    /** Draws the page under a transparent status bar with dark icons. */
    @JvmStatic
    fun setStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets content draw under the status bar, so layouts must leave room at
        // the top themselves. LIGHT_STATUS_BAR makes the icons dark.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}

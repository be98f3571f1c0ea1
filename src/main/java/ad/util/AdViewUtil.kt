/*
 * Detaches a view from its ViewGroup parent; a view without such a parent is left alone.
 */
package ad.util

import android.view.View
import android.view.ViewGroup

object AdViewUtil {
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

package app.ads.listener

import android.view.View
import app.helper.IntentBuilder
import com.fentetix.common.ui.mine.AdHelpActivity
import com.fentetix.common.ui.mine.ConnectUsActivity
import com.fentetix.common.ui.mine.FeedbackActivity

/**
 * Rows of the Contact-us screen: 0 the example title shows its popup, 1 opens the ad help pages, 2 the feedback form.
 */
class ConnectClickListener(private val activity: ConnectUsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.showPopupWindow(v)
            1 -> IntentBuilder(activity).startActivity(AdHelpActivity::class.java)
            else -> IntentBuilder(activity).startActivity(FeedbackActivity::class.java)
        }
    }
}

/*
 * Handles clicks on the about screen. Action 0 copies the app-info text to the clipboard and shows
 * a toast. Any other action adds one to the activity's click counter, and the tenth such click
 * opens the settings screen.
 */
package app.ads.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.fentetix.common.ui.mine.AboutUsActivity
import com.fentetix.common.ui.setting.AhfwSettingActivity
import app.helper.IntentBuilder
import app.toast.ToastHelper

class AboutActionClickListener(
    private val activity : AboutUsActivity,
    private val action : Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val message = activity.binding.tvAppInfo.text.toString()
                // get the system service
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // create a clip data object with the text to be copied
                val clipData = ClipData.newPlainText("Copied Text", message)
                // set the clip data to the clipboard
                clipboardManager.setPrimaryClip(clipData)
                ToastHelper.show("文本已复制")
                return
            }
            else -> activity.clickCount++
        }

        // The check is equality, not >=, so only the tenth click opens settings. Later clicks keep
        // counting without opening it again.
        if (activity.clickCount == 10) {
            IntentBuilder(activity).startActivity(AhfwSettingActivity::class.java)
        }
    }
}

/*
 * Handles the debug settings buttons by action code. Action 0 copies the shown request URL to the
 * clipboard. Any other action opens a dialog prefilled with the current URL from DeviceInfo.
 */
package settings

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.fentetix.common.ui.setting.AhfwSettingActivity
import device.DeviceInfo
import helper.PrefHelper
import toast.ToastHelper

/**
 * Buttons of the debug settings: 0 copies the request URL, 1 and 2 switch the base URL and the func URL (the prefs
 * baseUrl and funcBaseUrl that DeviceInfo reads).
 */
class SettingClickListener(private val activity: AhfwSettingActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("url", activity.binding.tvRequestUrl.text))
                ToastHelper.show("已复制")
            }
            else -> {
                // Only action 2 selects the func URL; action 1 and any other non-zero value edit
                // the request URL.
                val func = action == 2
                val input = EditText(activity)
                input.setText(if (func) DeviceInfo.getFuncUrl(activity) else DeviceInfo.getRequestUrl(activity))
                AlertDialog.Builder(activity)
                    .setTitle(if (func) "切换功能地址" else "切换请求地址")
                    .setView(input)
                    .setPositiveButton("确定") { _, _ ->
                        val url = input.text.toString().trim()
                        // The trimmed text is stored even when empty, and the matching label on
                        // screen is updated at once.
                        PrefHelper.putString(if (func) "funcBaseUrl" else "baseUrl", url)
                        (if (func) activity.binding.tvRequestFuncUrl else activity.binding.tvRequestUrl).text = url
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
    }
}

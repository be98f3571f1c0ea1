/*
 * Handles both buttons of the privacy dialog, each of which dismisses the dialog first. Agreeing
 * records the acceptance and starts Umeng and the ad SDK; the other button finishes the splash
 * activity.
 */
package app.splash

import android.view.View
import app.config.ConfigFlags
import app.monitor.OaidProvider
import com.fentetix.common.R
import com.fentetix.common.ui.splash.AhfwSplashActivity
import config.DeviceInfo
import util.PrefHelper

/** The privacy dialog's buttons: kind 0 agrees (stored as the String "1") and goes on, 1 leaves. */
class PolicyDialogClickListener(val activity: AhfwSplashActivity<*, *>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.dialog.dismiss()
        if (kind == 0) {
            PrefHelper.putString("isPrivacyPolicyAccepted", "1")
            val app = activity.applicationContext
            // setup runs the full Umeng init before start fetches the OAID into the pref.
            OaidProvider.setup(app, app.getString(R.string.UMENG_APPKEY), DeviceInfo.getChannel(app))
            ConfigFlags.umengEnabled = true
            OaidProvider.start(app)
            activity.initAdSdk()
        } else {
            activity.finish()
        }
    }
}

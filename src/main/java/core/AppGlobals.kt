package core

import app.device.DeviceInfo
import app.util.CacheUtils

/** App-wide look-ups made on the way through the splash. */
object AppGlobals {
    /** Hands [callback] the device id, or "" when there is no context yet. */
    @JvmStatic
    fun requestDeviceId(callback: (String) -> Unit) {
        val context = CacheUtils.appContext
        callback(if (context == null) "" else DeviceInfo.getDeviceId(context))
    }
}

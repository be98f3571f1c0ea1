package startup

import android.content.Context
import app.adapter.AdCallbackHandler
import app.ads.listener.ConnectRequestCallback
import app.ads2.DeviceIdSource
import app.device.DeviceInfo
import config.ConnectContext
import csj.TTAdInitializer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import net.ellazo.ApiFactory
import preconfig.AdConfigRequest
import preconfig.FuncConfigCallback
import util.AdLogger
import util.PrefHelper

/**
 * The config fetch at start: asks the server for the ad config (AdConfigRequest) and the func
 * config. Once the ad config is handled, initCallback (the splash's AdCallbackHandler) hears the init
 * result: 1 the ad SDK started, 2 ads are off, 3 the request failed.
 */
class CallbackFailedValidate(val context: Context, val initCallback: AdCallbackHandler) : TTAdInitializer.Listener {

    /**
     * What AdConfigCallback reaches as handler (handler.initializer, handler.initCallback); the
     * AdCallbackHub it sets on the initializer hands the SDK's result to onInitResult.
     */
    val handler get() = this
    val initializer = TTAdInitializer.shared

    fun start() {
        val api = ApiFactory.getApi()
        val connect = ConnectContext(context)
        val pkg = DeviceInfo.getPackageName(context)
        val channel = DeviceInfo.getChannel(context)
        val version = DeviceInfo.getVersionName(context)
        val oaid = Ref.ObjectRef<String>()
        oaid.element = PrefHelper.getString("OAID", "")
        val vpn = Ref.ObjectRef<String>()
        vpn.element = if (PrefHelper.getBoolean("isOpenVpn", false)) "1" else "0"
        val blackCheck = Ref.ObjectRef<String>()
        blackCheck.element = "1"
        val userId = PrefHelper.getUserId()
        AdConfigRequest(pkg, channel, version, oaid, vpn, blackCheck, userId, connect, this).invoke(api)
        val funcCallback = DeviceIdSource(this, 1)
        api.getFuncConfig(pkg, channel, version, oaid.element, "", blackCheck.element, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConnectRequestCallback(12, FuncConfigCallback(funcCallback, connect)),
                ConnectRequestCallback(13, FuncConfigCallback(connect, funcCallback))
            )
    }

    override fun onInitResult(code: Int) {
        initCallback.onInitResult(code)
    }

    fun logError(msg: String) {
        AdLogger.info("InitConfig", "error: $msg")
        initCallback.onInitResult(3)
    }
}

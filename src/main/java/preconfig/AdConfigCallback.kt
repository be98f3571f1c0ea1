/*
 * Handles the result of the ad-config request and decides whether the ad SDK starts. On a response
 * with code 200 and non-null data it stores each ad entry as JSON under its scene alias, along
 * with the app id and name, app info, the isBlack flag and the global ad switch, all in
 * PrefHelper. It then reads settings back to decide on ads. With ads on, it sets a listener on the
 * handler's initializer and initializes and starts TTAdSdk at most once, guarded by the static
 * TTAdInitializer.initialized flag; with ads off it reports init result 2. Error responses and
 * thrown errors go to callback.logError.
 */
package preconfig

import app.ads2.AdCallbackHub
import com.fentetix.common.model.AdData
import com.fentetix.common.model.ResultBean
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import config.ConnectContext
import csj.TTAdInitCallback
import csj.TTAdInitializer
import startup.CallbackFailedValidate
import util.AdLogger
import util.PrefHelper

/** Mode 0 handles the ad config response, any other mode reports a failed request. */
class AdConfigCallback(
    private val activity: ConnectContext,
    private val callback: CallbackFailedValidate,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Mode 0 expects a ResultBean or null and any other mode expects a Throwable; any other type
     * makes the cast throw ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val res = result as ResultBean<*>?
                if (res != null && res.code == 200) {
                    // With code 200 but null data nothing is stored and no callback is made.
                    val bean = res.data as AdData?
                    if (bean != null) {
                        // Entries that share a scene_alias overwrite each other, so the last one
                        // in adList wins.
                        bean.adList.forEach {
                            PrefHelper.putString(it.scene_alias, PrefHelper.gson().toJson(it))
                        }

                        PrefHelper.putString("adAppId", bean.appInfo.csjAppId.toString())
                        PrefHelper.putString("adAppName", bean.appInfo.appName)
                        PrefHelper.putString("appInfo", bean.appInfo?.let {
                            PrefHelper.gson().toJson(it)
                        })
                        PrefHelper.putInt("isBlack", bean.isBlack.toInt())
                        PrefHelper.putBoolean("isShowAllAd", bean.adAllStatus)
                        AdLogger.debug("PreConfigFactory", "data:${res.data}")
                        val handler = callback.handler
                        AdLogger.info("InitConfig", "get_codeConfig_succ")

                        // A stored appStatus of 1 overrides the server switch and also rewrites
                        // isShowAllAd to false, so later readers see ads off too. For example,
                        // appStatus 1 with adAllStatus true gives isShowAd false.
                        val status = PrefHelper.getInt("appStatus", 0)
                        val isShowAd = if (status == 1) {
                            PrefHelper.putBoolean("isShowAllAd", false)
                            false
                        } else {
                            PrefHelper.getBoolean("isShowAllAd", false)
                        }
                        if (isShowAd) {
                            val initializer = handler.initializer
                            // The listener is replaced on every successful response, even when the
                            // SDK is already initialized and no new start follows.
                            initializer.listener = AdCallbackHub(handler, 9)
                            if (!TTAdInitializer.initialized) {
                                // These values were written above from this same response, so the
                                // SDK gets the current app id and name.
                                val adAppId = PrefHelper.getString("adAppId", "")
                                val adAppName = PrefHelper.getString("adAppName", "")
                                val ttAdConfig = TTAdConfig.Builder()
                                    .appId(adAppId)
                                    .appName(adAppName)
                                    .useMediation(true)
                                    .themeStatus(0)
                                    .debug(false)
                                    .directDownloadNetworkType(4, 6)
                                    .supportMultiProcess(false)
                                    .build()
                                TTAdSdk.init(callback.context, ttAdConfig)
                                // The flag is set as soon as init returns, before start reports
                                // anything, so later responses skip both init and start.
                                TTAdInitializer.initialized = true
                                TTAdSdk.start(TTAdInitCallback(initializer))
                            }
                        } else {
                            handler.initCallback.onInitResult(2)
                        }
                    }
                } else {
                    // A null response, or one with a null msg, yields the text "null" here.
                    val msg = res?.msg.toString()
                    AdLogger.info("PreConfigFactory", "请求失败: $msg")
                    callback.logError(msg)
                }
            }
            else -> {
                val e = result as Throwable
                AdLogger.debug("PreConfigFactory", "data: $e")
                callback.logError(e.toString())
            }
        }
    }
}

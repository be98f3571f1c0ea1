/*
 * Handles the function-config request. In mode 0, for a code 200 response, it stores each entry's
 * on/off state twice, under its scene alias and under that alias prefixed with "func_", then calls
 * logSubmitSuccess. Non-200 or null responses go to logError with their message. Mode 1 logs the
 * Throwable and passes its text to logError.
 */
package preconfig

import android.util.Log
import app.ads2.DeviceIdSource
import com.fentetix.common.model.FuncData
import com.fentetix.common.model.ResultBean
import config.ConnectContext
import util.PrefHelper

/** Mode 0 handles the function config response, mode 1 reports a failed request. */
class FuncConfigCallback private constructor(
    private val mode: Int,
    private val activity: ConnectContext,
    private val callback: DeviceIdSource
) : (Any?) -> Unit {

    /**
     * The two constructors differ only in parameter order, and that order picks the mode: callback
     * first gives mode 0.
     */
    constructor(callback: DeviceIdSource, activity: ConnectContext) : this(0, activity, callback)

    constructor(activity: ConnectContext, callback: DeviceIdSource) : this(1, activity, callback)

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val res = result as ResultBean<*>?
                if (res != null && res.code == 200) {
                    val data = res.data as FuncData?
                    if (data != null) {
                        val list = data.list
                        if (list != null) {
                            for (e in list) {
                                // Only a status of exactly 1 stores true; any other value, such as
                                // 0 or 2, stores false.
                                PrefHelper.putBoolean(e.sceneAlias, e.status == 1)
                                PrefHelper.putBoolean("func_" + e.sceneAlias, e.status == 1)
                            }
                        }
                    }
                    // This runs for every code 200 response, even when data or its list is null
                    // and nothing was stored.
                    callback.logSubmitSuccess()
                } else {
                    // A null response or null msg gives the text "null".
                    val msg = res?.msg.toString()
                    Log.i("PreConfigFactory", "请求失败: $msg")
                    callback.logError(msg)
                }
            }
            else -> {
                val e = result as Throwable
                Log.d("PreConfigFactory", "data: $e")
                callback.logError(e.toString())
            }
        }
    }
}

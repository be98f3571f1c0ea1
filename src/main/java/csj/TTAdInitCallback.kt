/*
 * Receives the outcome of TTAdSdk.start. It stores the outcome in the given initializer, then
 * notifies that initializer's listener if one is set.
 */
package csj

import com.bytedance.sdk.openadsdk.TTAdSdk
import util.AdLogger

/** The TTAdSdk.start callback: passes the result on to the initializer's listener. */
class TTAdInitCallback(private val initializer: TTAdInitializer) : TTAdSdk.Callback {

    override fun success() {
        AdLogger.info("InitConfig", "csj_init_succ")
        // Stored before notifying, so a listener set later gets 1 at once through the
        // initializer's setter; fail stores 3 the same way.
        initializer.result = 1
        initializer.listener?.onInitResult(1)
    }

    override fun fail(code: Int, msg: String?) {
        AdLogger.info("InitConfig", "csj_init_fail: $code $msg")
        initializer.result = 3
        initializer.listener?.onInitResult(3)
    }
}

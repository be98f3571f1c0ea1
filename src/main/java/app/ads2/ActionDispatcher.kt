package app.ads2

import common.AdLogger

/**
 * Error action of a request (kind 10: the feedback submit): logs the error.
 */
class ActionDispatcher(val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        AdLogger.d(3, "AhfwLog", "error: $error")
    }
}

package mapcore

import actions.ActivityAction
import common.AdLogger
import io.reactivex.functions.Consumer

/**
 * Error of a fire-and-forget upload for [action]'s screen ([kind] 18: the start event): logged only.
 */
class ErrorAction(val action: ActivityAction, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AdLogger.debug("AhfwLog", "error: $error")
    }
}

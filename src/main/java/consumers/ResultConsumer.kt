package consumers

import common.AdLogger
import io.reactivex.functions.Consumer

/**
 * Answer of a fire-and-forget upload ([kind] 10: the start event): logged only.
 */
class ResultConsumer(val kind: Int) : Consumer<Any?> {
    override fun accept(result: Any?) {
        AdLogger.debug("AhfwLog", "result: $result")
    }
}

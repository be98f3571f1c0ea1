package rx

import app.ads2.AdController
import com.fentetix.common.model.ResultBean

/**
 * Result of a submit request for [controller]: with no [action] it takes the answer (a non-200 answer is an error),
 * with an [action] it takes the error, runs the action on it, and reports it.
 */
class CallbackAdapter(private val action: ((Any?) -> Unit)?, private val controller: AdController) : (Any?) -> Unit {

    constructor(controller: AdController) : this(null, controller)

    override fun invoke(p: Any?) {
        if (action == null) {
            val res = p as ResultBean<*>?
            if (res == null || res.code != 200) {
                controller.onError(res?.msg)
            }
        } else {
            action.invoke(p)
            controller.onError(p.toString())
        }
    }
}

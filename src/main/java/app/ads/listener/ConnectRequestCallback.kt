package app.ads.listener

import io.reactivex.functions.Consumer

/** Hands a request's result (or its error) to the callback; kind only tells the call sites apart. */
class ConnectRequestCallback(val kind: Int, private val callback: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(t: Any?) {
        callback(t)
    }
}

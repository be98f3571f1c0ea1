package csj

/**
 * Tells its listener how the Pangle SDK start went (1 started, 3 failed). The result is kept, so a
 * listener set after the SDK has started (a later splash) hears it at once.
 */
class TTAdInitializer {

    var result = 0

    var listener: Listener? = null
        set(value) {
            field = value
            if (result != 0) value?.onInitResult(result)
        }

    interface Listener {
        fun onInitResult(code: Int)
    }

    companion object {
        /** Set once TTAdSdk.init has run in this process. */
        @JvmField
        var initialized = false

        @JvmField
        val shared = TTAdInitializer()
    }
}

package app.ads.listener

/** Why a splash ad was not shown: the SDK's error, or no ad configured for the key. */
class AdError(val code: Int, val message: String?) {
    override fun toString() = "AdError($code, $message)"
}

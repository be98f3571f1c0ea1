/*
 * Collects reasons into a list and reports a proxy whenever the list is non-empty. A set
 * http.proxyHost system property adds its host and port, and an active network with VPN transport
 * adds VPN.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Tells whether traffic goes through an HTTP proxy or a VPN, and why. */
object ProxyDetector {
    class Result(val proxy: Boolean, val reasons: List<String>)

    @JvmStatic
    fun checkEnv(context: Context): Result {
        val reasons = ArrayList<String>()
        val host = System.getProperty("http.proxyHost")
        if (!host.isNullOrEmpty()) {
            reasons.add("http.proxyHost=$host:${System.getProperty("http.proxyPort")}")
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
        if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            reasons.add("VPN")
        }
        return Result(reasons.isNotEmpty(), reasons)
    }
}

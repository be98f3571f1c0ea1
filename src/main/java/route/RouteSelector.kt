/*
 * Chooses the proxies to try for an address. The constructor resolves the proxy list once and
 * reports the start and end of that selection to the call's event listener. The class keeps an
 * index of the next untried proxy and a queue of postponed route plans. hasNext is true while
 * either an untried proxy or a postponed plan remains.
 */
package route

import java.net.Proxy
import okhttp3.Address
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: RealCall,
    private val reuseAllowed: Boolean,
) {
    private var proxies = listOf<Proxy>()
    private var nextProxyIndex: Int = 0
    private var socketAddresses: List<Any> = listOf()
    private val postponedRoutes = mutableListOf<RoutePlan>()

    init {
        val url = address.url
        val proxy = address.proxy
        val eventListener = call.eventListener
        eventListener.proxySelectStart(call, url)
        // A proxy set on the address wins. Otherwise the ProxySelector is asked, and a URI without
        // a host or a null or empty selection falls back to a single NO_PROXY. The list therefore
        // always has at least one entry, so hasNext starts true.
        proxies = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri = url.toUri()
            if (uri.host == null) {
                immutableListOf(Proxy.NO_PROXY)
            } else {
                val selectedProxies = address.proxySelector.select(uri)
                if (selectedProxies.isNullOrEmpty()) {
                    immutableListOf(Proxy.NO_PROXY)
                } else {
                    selectedProxies.toImmutableList()
                }
            }
        }
        nextProxyIndex = 0
        eventListener.proxySelectEnd(call, url, proxies)
    }

    /**
     * For example, with two proxies this is true at index 0 or 1 and false at index 2.
     */
    private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

    operator fun hasNext(): Boolean = hasNextProxy() || postponedRoutes.isNotEmpty()
}

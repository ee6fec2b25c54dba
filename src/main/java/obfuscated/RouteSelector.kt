/*
 * Holds the address, route record, call and event listener used to choose routes for one call. On
 * construction it builds the proxy list through ProxyListSelector. proxyIndex then walks that
 * list, and more routes remain while proxies are left or postponed routes wait. ProxyIterator
 * steps once through a fixed list of routes.
 */
package obfuscated

import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(address: Address, routeDatabase: OrderedSetHolder, call: NetworkCall, eventListener: CallEventListener) {
    @JvmField
    val address = address

    @JvmField
    val call = call

    @JvmField
    val eventListener = eventListener

    @JvmField
    val routeDatabase = routeDatabase

    @JvmField
    var proxies: List<Proxy> = emptyList()
    @JvmField
    var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    @JvmField
    var proxyIndex = 0
    @JvmField
    val postponedRoutes = ArrayList<Route>()

    fun hasNextProxy(): Boolean = proxyIndex < proxies.size
    /**
     * With 2 proxies and proxyIndex 2, this is true only if postponedRoutes is not empty.
     */
    fun hasMoreRoutes(): Boolean = hasNextProxy() || !postponedRoutes.isEmpty()

    init {
        val url = address.url
        val proxy = address.proxy
        proxies = ProxyListSelector(this, proxy, url).invoke()
        proxyIndex = 0
    }

    class ProxyIterator(@JvmField val routes: List<Route>) {
        @JvmField
        var index = 0

        fun hasNext(): Boolean {
            return index < routes.size
        }

        /**
         * Returns the current route and moves index forward; once past the end it throws
         * NoSuchElementException.
         */
        fun next(): Route {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            return routes[index++]
        }
    }
}

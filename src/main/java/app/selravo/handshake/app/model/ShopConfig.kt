/*
 * Shop settings: four allowed hosts by default, a nullable shop URL, and prefetch caching on
 * unless turned off.
 */
package app.selravo.handshake.app.model

data class ShopConfig(
    val allowedHosts: Array<String> = arrayOf(
        "app.company.example",
        "company.example",
        "justpay.in",
        "shop.company.example",
    ),
    val shopUrl: String? = null,
    val prefetchCacheEnabled: Boolean = true,
)

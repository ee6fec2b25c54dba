/*
 * Holds three service base URLs; only the core API one defaults to null.
 */
package app.lanravo.revamp.watch.model

data class BaseUrls(
    val coreApiBaseUrl: String? = null,
    val metricsApiBaseUrl: String = "https://metrics.v2.example/",
    val analyticsBaseUrl: String = "http://analytics.example/"
)

/*
 * Base address settings: user and creator corner default to empty strings, core to null, two have
 * preset values.
 */
package app.selravo.handshake.app.model

data class BaseUrls(
    val userApiBaseUrl: String = "",
    val coreApiBaseUrl: String? = null,
    val metricsApiBaseUrl: String = "https://metrics.api.example/",
    val analyticsBaseUrl: String = "http://analytics.api.example/",
    val creatorCornerUrl: String = "",
)

/*
 * Holds one analytics limit, maxPreviousEventCount, which defaults to five.
 */
package app.selravo.handshake.app.model

data class AnalyticsConfig(
    val maxPreviousEventCount: Int = 5,
)

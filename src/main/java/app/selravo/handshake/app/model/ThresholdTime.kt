/*
 * Pairs High and Low thresholds, each defaulting to its no-argument instance.
 */
package app.selravo.handshake.app.model

data class ThresholdTime(
    val high: High = High(),
    val low: Low = Low()
)

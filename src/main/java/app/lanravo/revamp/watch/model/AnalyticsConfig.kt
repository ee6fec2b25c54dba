/*
 * Holds the maximum previous-event count, which is 5 by default.
 */
package app.lanravo.revamp.watch.model

data class AnalyticsConfig(
        val maxPreviousEventCount: Int = 5
)

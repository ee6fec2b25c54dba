/*
 * Holds a feed item's four engagement counters as Long values.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep

@Keep
data class Counts(
    val comments: Long,
    val loveCounter: Long,
    val loves: Long,
    val views: Long
)

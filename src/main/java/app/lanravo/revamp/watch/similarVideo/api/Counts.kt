/*
 * Holds a trail's comment, love and view counters. @Keep preserves the field names for reflective
 * JSON mapping.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class Counts(
    val comments: Int,
    val loveCounter: Int,
    val loves: Int,
    val views: Int
)

/*
 * Holds four URL strings for one shared item, kept from code shrinking.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val appUrl: String,
    val deeplinkUrl: String,
    val downloadUrl: String,
    val webUrl: String
)

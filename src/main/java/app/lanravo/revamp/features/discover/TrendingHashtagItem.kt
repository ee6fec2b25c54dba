/*
 * A kept data holder for one trending hashtag's name, post count and thumbnail.
 */
package app.lanravo.revamp.features.discover

import androidx.annotation.Keep

@Keep
data class TrendingHashtagItem(
    val hashtag: String,
    val hashtagPostCount: Long,
    val thumbnailImageUrl: String
)

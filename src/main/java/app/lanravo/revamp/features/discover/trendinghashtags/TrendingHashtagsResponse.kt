package app.lanravo.revamp.features.discover.trendinghashtags

import androidx.annotation.Keep

// Root response
@Keep
data class TrendingHashtagsResponse(
    val data: Data,
    val message: String,
    val status: String
)

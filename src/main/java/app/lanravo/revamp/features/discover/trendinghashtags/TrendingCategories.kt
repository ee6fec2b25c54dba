/*
 * Holds a titled list of TrendingHashtagData plus an integer type, with field names kept by @Keep.
 */
package app.lanravo.revamp.features.discover.trendinghashtags

import androidx.annotation.Keep

@Keep
data class TrendingCategories(
    val data: List<TrendingHashtagData>,
    val title: String,
    val type: Int
)

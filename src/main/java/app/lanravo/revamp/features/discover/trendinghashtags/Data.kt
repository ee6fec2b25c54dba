/*
 * @Keep stops shrinking from renaming trending_categories, whose property name also serves as its
 * serialized key.
 */
package app.lanravo.revamp.features.discover.trendinghashtags

import androidx.annotation.Keep

@Keep
data class Data(
    val trending_categories: TrendingCategories
)

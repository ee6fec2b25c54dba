/*
 * Holds one category's display name and thumbnail image URL.
 */
package app.lanravo.revamp.features.discover

import androidx.annotation.Keep

@Keep
data class CategoriesItem(
    val name: String,
    val thumbnailImageUrl: String
)

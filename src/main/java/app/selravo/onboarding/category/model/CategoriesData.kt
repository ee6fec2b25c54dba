/*
 * One category entry: numeric id, display name and image URL.
 */
package app.selravo.onboarding.category.model

import androidx.annotation.Keep

@Keep
data class CategoriesData(
    val id: Int,
    val imageUrl: String,
    val name: String
)

/*
 * Titled list of categories, held by Data inside CategoriesResponse.
 */
package app.selravo.onboarding.category.model

import androidx.annotation.Keep

@Keep
data class AllCategories(
    val data: List<CategoriesData>,
    val title: String
)

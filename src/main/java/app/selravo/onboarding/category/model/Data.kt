/*
 * Wraps AllCategories under the snake_case field name all_categories.
 */
package app.selravo.onboarding.category.model

import androidx.annotation.Keep

@Keep
data class Data(
    val all_categories: AllCategories
)

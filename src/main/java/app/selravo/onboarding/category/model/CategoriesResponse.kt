/*
 * Top-level category reply: status and message strings around the Data payload.
 */
package app.selravo.onboarding.category.model

import androidx.annotation.Keep

@Keep
data class CategoriesResponse(
    val data: Data,
    val message: String,
    val status: String
)

/*
 * Pairs a status string with an integer list; @Keep shields it from shrinking.
 */
package app.lanravo.revamp.languagecategoryselection

import androidx.annotation.Keep

@Keep
data class UserSelectedCategoriesResponse(
    val status: String,
    val data: List<Int>
)

/*
 * Groups one language's id and name with its series list; a missing name falls back to the literal
 * "Language".
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep

@Keep
data class SelravoTvPageLanguageDetailsModel(
    val languageId: String? = "",
    val languageName: String? = "Language",
    val seriesList: List<SelravoTvPageSeriesDetails>? = emptyList()
)

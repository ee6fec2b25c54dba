/*
 * Wraps the all-languages response: a nullable language list that defaults to empty, plus message
 * and status.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep
import app.lanravo.revamp.selravoTV.MessageResponseModel

@Keep
data class SelravoTvPageAllLanguageResponse(
    val data: List<SelravoTvPageLanguageDetailsModel>? = emptyList(),
    val message: MessageResponseModel? = null,
    val status:String? = null,
)

/*
 * Holds a list of new episodes with the response's status and message; episodeList defaults to
 * empty, and status and message default to null.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep
import app.lanravo.revamp.selravoTV.MessageResponseModel

@Keep
data class SelravoTvPageNewEpisodeResponse (
    val episodeList: List<SelravoTvPageEpisodeResponse>? = emptyList(),
    val message: MessageResponseModel? = null,
    val status: String? = null
        )

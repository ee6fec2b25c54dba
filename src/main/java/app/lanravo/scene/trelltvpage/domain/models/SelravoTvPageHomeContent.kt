/*
 * Holds the home page response as parsed by Gson: three series sections, a language list,
 * spotlight entries, a status, a message and the server's current date-time string.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep
import app.lanravo.revamp.selravoTV.MessageResponseModel
import com.google.gson.annotations.SerializedName

@Keep
data class SelravoTvPageHomeContent(
    @SerializedName("currentServerDateTime") val currentServerDateTime: String = "",
    val comingSoon: SelravoTvPageSeriesList? = null,
    val languageList: List<SelravoTvPageLanguageModel>? = emptyList(),
    val message: MessageResponseModel? = null,
    val readyToBinge: SelravoTvPageSeriesList? = null,
    val spotlight: List<SelravoTvPageSpotlightModel>? = emptyList(),
    val status: String = "",
    val trendingNow: SelravoTvPageSeriesList? = null
)

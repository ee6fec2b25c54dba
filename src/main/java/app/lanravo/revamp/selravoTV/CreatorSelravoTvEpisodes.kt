/*
 * Gson-mapped page of creator episodes with a status and an optional message; nextToken stays null
 * when absent, and episodes defaults to an empty list.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreatorSelravoTvEpisodes(
    @SerializedName("episodes")
    val episodes: List<SingleEpisodeResponseModel> = listOf(),
    @SerializedName("message")
    val message: MessageResponseModel? = null,
    @SerializedName("nextToken")
    val nextToken: Long? = null,
    @SerializedName("status")
    val status: String = ""
)

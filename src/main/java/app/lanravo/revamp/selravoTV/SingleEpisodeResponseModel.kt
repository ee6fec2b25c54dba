/*
 * Holds one episode decoded from JSON by Gson, with each property bound to its JSON key through
 * SerializedName and with cast, message and trail details kept as nested models. Defaults such as
 * an episodeNumber of -1 or an empty name apply when a key is absent.
 */
package app.lanravo.revamp.selravoTV

import androidx.annotation.Keep
import app.lanravo.revamp.watch.model.TrailModel
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the properties that Gson sets by reflection. trailInfo
 * has no SerializedName, so Gson matches it by its own property name.
 */
@Keep
data class SingleEpisodeResponseModel(
    @SerializedName("cast")
    val cast: List<CastModel>? = null,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("episodeNumber")
    val episodeNumber: Int = -1,
    @SerializedName("episodeTrailId")
    val episodeTrailId: Long? = null,
    @SerializedName("length")
    val length: Int = 0,
    @SerializedName("message")
    val message: MessageResponseModel? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("releaseDateTime")
    val releaseDateTime: String = "",
    @SerializedName("seriesId")
    val seriesId: Long? = null,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String = "",
    @SerializedName("episodeId")
    val episodeId: Long? = null,
    val trailInfo: TrailModel? = null,
    @SerializedName("seriesName")
    val seriesName: String? = null,
    @SerializedName("shouldShow")
    val shouldShow: Boolean = false
)

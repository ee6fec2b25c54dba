package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PostModel(
    var id: String? = null,
    @SerializedName("desc")
    var description: String? = null,
    @SerializedName("durationMillis")
    var duration: Long? = null,
    var type: Int? = null,
    var placeholderUrl: String? = null,
    var location: LocationModel? = null,
    @SerializedName("media")
    var mediaUrls: MediaModel? = null,
    var l2Media: TypeStaggeredTrailsData.L2Media? = null
) : Serializable {

    /**
     * Returns the first available video source URL: HLS, then DASH, then the plain
     * video of [l2Media], falling back to the medium rendition of [mediaUrls].
     * Null if none is available.
     */
    fun sourceVideoUrl(): String? =
        l2Media?.hls ?: l2Media?.dash ?: l2Media?.video
            ?: mediaUrls?.medium?.videoUrl
}

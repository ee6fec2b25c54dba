/*
 * Holds one trail as a Room entity whose JSON keys map through SerializedName, joining author,
 * trail details, comments and campaigns with download and series fields. Derived members read
 * trailDetails to pick the list item type and gate widget and banner display.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity
data class TrailModel(
    @PrimaryKey
    var id: Long? = null,
    @SerializedName("user")
    var userDetails: UserModel? = null,
    @SerializedName("trail")
    var trailDetails: TrailDetailsModel? = null,
    @SerializedName("comment")
    var comments: List<CommentsModel>? = null,
    var shouldShow: Boolean? = true,
    @SerializedName("campaigns")
    var campaigns: ArrayList<Campaigns>? = null,
    var isDownloaded: Boolean = false,
    var seriesId: String? = null,
    var episodeId: String? = null,
    var episodeNumber: String? = null,
    @SerializedName("preview")
    @Ignore
    var preview: TypeStaggeredTrailsData.Trail.Preview? = null
) : Serializable, WatchableModel {
    /**
     * Ignored by Room, so seriesName is not stored with the entity.
     */
    @Ignore
    var seriesName: String? = null

    /**
     * True only when the trail has an id and both widget flags are exactly true; a null config or
     * flag counts as false.
     */
    val shouldFetchAndShowProductWidgetData
        get() =
            trailDetails?.id != null && trailDetails?.productWidgetConfig?.shouldShow == true && trailDetails?.productWidgetConfig?.shouldShowWidget == true

    // Trails without posts use item type 10, others 0
    override val itemType: Int get() {
        // A null trailDetails also gives 10, since the safe call yields a null post.
        return if (trailDetails?.post.isNullOrEmpty()) 10
        else 0
    }

    fun isBannerConfigEnabled(): Boolean = trailDetails?.shopBannerConfig?.shouldShow == true
}

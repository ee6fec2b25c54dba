/*
 * Holds the low and medium MediaItemModel variants, which Gson maps from the keys low and medium;
 * either may be absent.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MediaModel(
    @SerializedName("low")
    var low: MediaItemModel? = null,

    @SerializedName("medium")
    var medium: MediaItemModel? = null
) : Serializable

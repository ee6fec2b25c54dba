package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming the fields Gson reads by reflection.
 */
@Keep
data class SocialGamingVernacularsResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("data") val data: SocialGamingVernacularsData
)

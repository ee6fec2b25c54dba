package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties can be renamed freely because the SerializedName keys fix the JSON.
 */
@Keep
data class SocialGamingVernacularsText(
    @SerializedName("headerText") val headerText: String,
    @SerializedName("subText") val subText: String,
    @SerializedName("cta") val cta: String
)

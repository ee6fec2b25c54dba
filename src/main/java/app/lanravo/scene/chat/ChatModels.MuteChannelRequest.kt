package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, set the JSON body keys.
 */
@Keep
data class MuteChannelRequest(
    @SerializedName("channleType") val channleType: String,
    @SerializedName("channelId") val channelId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("expiryDuration") val expiryDuration: Long
)

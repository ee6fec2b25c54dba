package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body naming the channel being flagged and the flagging user.
 */
@Keep
data class FlagChannelRequest(
    @SerializedName("channelId") val channelId: String,
    @SerializedName("userId") val userId: String
)

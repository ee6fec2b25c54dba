package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * JSON "channelName" and "membersCount" map to name and memberCount; Gson skips Kotlin null
 * checks.
 */
@Keep
data class ChannelResponse(
    @SerializedName("channelId") val channelId: String,
    @SerializedName("channelName") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("membersCount") val memberCount: Int,
    @SerializedName("members") val members: List<MemberResponse>?,
    @SerializedName("order") val order: Int,
)

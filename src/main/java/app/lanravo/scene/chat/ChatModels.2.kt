package app.lanravo.scene.chat

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

class ChatModels {

    @Keep
    data class UserOnlineNotificationRequest(
        @SerializedName("userId") val userId: String,
        @SerializedName("userName") val userName: String
    )

    @Keep
    data class UpdateModeratorRequest(
        @SerializedName("channleType") val channleType: String,
        @SerializedName("channelId") val channelId: String,
        @SerializedName("userId") val userId: String
    )

    @Keep
    data class UpdateMessageDeeplinkRequest(
        @SerializedName("targetId") val targetId: String,
        @SerializedName("groupId") val groupId: String
    )
}

package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import obfuscated.FeedType2

/**
 * Request and response models for the chat API.
 */
@Keep
class ChatModels {
    @Keep
    data class GetChannelsResponse(
        @SerializedName("success")
        val isSuccess: Boolean,
        @SerializedName("data")
        val data: ChannelData
    )

    /**
     * When no section is given, the request asks for every FeedType2 key, in declaration order,
     * read at construction time.
     */
    @Keep
    data class GetChannelsRequest(
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("genderId")
        val genderId: String?,
        @SerializedName("languageId")
        val languageId: String?,
        @SerializedName("ageGroupId")
        val ageGroupId: String?,
        @SerializedName("section")
        val section: List<String> = FeedType2.values().map { it.key }
    )

    /**
     * Gson does not run Kotlin defaults when parsing, so a response without "via" leaves it null
     * rather than "In Contacts". The default only applies when this class is built in code.
     */
    @Keep
    data class FriendItemResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("profilePicture")
        val profilePicture: String,
        @SerializedName("via")
        val via: String = "In Contacts"
    )

    @Keep
    data class GetSuggestedFriendsResponse(
        @SerializedName("success")
        val isSuccess: Boolean,
        @SerializedName("selravoUsers")
        val selravoUsers: List<FriendItemResponse>
    )

    /**
     * Only contact, data and feature must be supplied. Module and mode default to "chat" and
     * "sms".
     */
    @Keep
    data class InviteContactRequest(
        @SerializedName("contact")
        val contact: String,
        @SerializedName("data")
        val data: InviteContactChatData,
        @SerializedName("module")
        val module: String = "chat",
        @SerializedName("feature")
        val feature: String,
        @SerializedName("mode")
        val mode: String = "sms"
    )

    @Keep
    data class InviteContactChatData(
        @SerializedName("channelName")
        val channelName: String,
        @SerializedName("channelLink")
        val channelLink: String,
        @SerializedName("languageId")
        val languageId: String
    )

    @Keep
    data class GetChannelDeeplinkRequest(
        @SerializedName("channelType")
        val channelType: String,
        @SerializedName("channelId")
        val channelId: String
    )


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

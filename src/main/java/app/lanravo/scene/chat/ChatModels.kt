/*
 * Declares the JSON bodies exchanged with the chat backend as data classes nested in one holder.
 * Request classes are turned into JSON and response classes are filled from JSON. Each
 * @SerializedName fixes the wire key whatever the Kotlin property is called, and @Keep keeps these
 * classes intact under code shrinking so reflection-based mapping still finds them. Channel
 * responses nest: GetChannelsResponse holds ChannelData, whose lists hold ChannelResponse, which
 * holds MemberResponse.
 */
package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import obfuscated.FeedType2

/**
 * Request and response models for the chat API.
 */
@Keep
class ChatModels {
    /**
     * Gson fills properties by reflection, so a missing "data" key can leave data null despite its
     * non-null type.
     */
    @Keep
    data class GetChannelsResponse(
        @SerializedName("success")
        val isSuccess: Boolean,
        @SerializedName("data")
        val data: ChannelData
    )

    /**
     * The three ids are nullable; Gson's default setup leaves null fields out of the JSON instead
     * of sending null.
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
     * The "In Contacts" default only applies when the class is built in Kotlin; Gson parsing skips
     * Kotlin defaults, so a missing "via" key gives null.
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
     * Only contact, data and feature must be supplied; module defaults to "chat" and mode to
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

    /**
     * The "channleType" key and property are spelled as here, and the JSON key must match what the
     * server reads.
     */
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

    @Keep
    data class BaseResponse(
        @SerializedName("success") val isSuccess: Boolean,
    )

    /**
     * Both lists are nullable because Gson leaves a missing key null rather than using
     * emptyList(), so readers should treat null like empty.
     */
    @Keep
    data class ChannelData(
        @SerializedName("trendingChannels") val trendingChannels: List<ChannelResponse>? = emptyList(),
        @SerializedName("suggestedChannels") val suggestedChannels: List<ChannelResponse>? = emptyList()
    )

    /**
     * The Kotlin names differ from the JSON keys: name reads "channelName" and memberCount reads
     * "membersCount". Renaming a property alone leaves the wire format unchanged.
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

    @Keep
    data class ContactItemRequest(
        @SerializedName("contactId") val contactId: String,
        @SerializedName("name") val name: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("via") val via: String = "In Contacts",
        @SerializedName("email") val email: String? = null
    )

    /**
     * The friendsUserIds list is sent under the JSON key "users".
     */
    @Keep
    data class CreateBulkFriendsFeedRequest(
        @SerializedName("userId") val userId: String,
        @SerializedName("userName") val userName: String,
        @SerializedName("users") val friendsUserIds: List<String>,
    )

    /**
     * branchUrl is declared non-null, but Gson sets it to null when the key is absent, for example
     * on a failed response.
     */
    @Keep
    data class DeeplinkResponse(
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("branchUrl") val branchUrl: String
    )

    @Keep
    data class FlagChannelRequest(
        @SerializedName("channelId") val channelId: String,
        @SerializedName("userId") val userId: String
    )

    /**
     * Every field is nullable, so member entries may arrive partly filled.
     */
    @Keep
    data class MemberResponse(
        @SerializedName("userId") val userId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("image") val image: String?
    )

    /**
     * Sent under the same "channleType" key as UpdateModeratorRequest.
     */
    @Keep
    data class MuteChannelRequest(
        @SerializedName("channleType") val channleType: String,
        @SerializedName("channelId") val channelId: String,
        @SerializedName("userId") val userId: String,
        @SerializedName("expiryDuration") val expiryDuration: Long
    )

    @Keep
    data class SocialGamingVernacularsData(@SerializedName("text") val text: SocialGamingVernacularsText)

    @Keep
    data class SocialGamingVernacularsRequest(@SerializedName("languageId") val languageId: String)

    /**
     * The header text, subtext and call-to-action text sit two levels down, under data.text.
     */
    @Keep
    data class SocialGamingVernacularsResponse(
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("data") val data: SocialGamingVernacularsData
    )

    @Keep
    data class SocialGamingVernacularsText(
        @SerializedName("headerText") val headerText: String,
        @SerializedName("subText") val subText: String,
        @SerializedName("cta") val cta: String
    )

    /**
     * Wraps the list under the single key "contacts", so each ContactItemRequest becomes one array
     * element.
     */
    @Keep
    data class SyncContactsRequest(@SerializedName("contacts") val contacts: List<ContactItemRequest>)

    @Keep
    data class TokenRequest(@SerializedName("userId") val userId: String)

    // Holds the chat token API response
    @Keep
    data class TokenResponse(
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("chatAuthToken") val chatAuthToken: String?,
        @SerializedName("guest") val isGuest: Boolean
    )
}

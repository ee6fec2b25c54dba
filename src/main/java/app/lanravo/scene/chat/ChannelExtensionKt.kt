package app.lanravo.scene.chat

import app.lanravo.R
import app.lanravo.scene.chat.groups.ChannelModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.utils.Result
import java.text.SimpleDateFormat
import java.util.Locale
import obfuscated.AppUtils2
import obfuscated.ChannelEntity2
import obfuscated.ChannelVisibility
import obfuscated.ContactCache
import obfuscated.DeviceInfo4
import obfuscated.getDoubleValue
import obfuscated.getLastMessage
import obfuscated.getStringValue
import obfuscated.FriendChatEntity
import obfuscated.MemberEntity
import obfuscated.MemberRole
import obfuscated.ToastUtils

/**
 *  Used to get the count of members which are gratified in the channel
 */
internal fun Channel.getGratifiedMembersCount(): Int {
    var count = memberCount
    if (isInternal() && !isOpenChannel()) {
        // Only internal, non-open channels are adjusted. Example with grat_base 100 and 7 members:
        // grat_mul 0 gives 107; grat_mul 2.5 gives 100 + 17.5 = 117.5, truncated by toInt to 117.
        count = if (extraData.getDoubleValue("grat_mul") <= 0.0
        ) {
            (extraData.getDoubleValue("grat_base") + memberCount).toInt()
        } else {
            (extraData.getDoubleValue("grat_base") + memberCount * extraData.getDoubleValue("grat_mul")).toInt()
        }
    }
    return count
}

/**
 *  Used to check whether channel is internal or not
 */
internal fun Channel.isInternal(): Boolean {
    // Only exactly 1.0 counts as internal; any other value, such as 2.0, does not.
    return extraData.getDoubleValue("internal") == 1.0
}

/**
 *  Used to check whether channel is open channel or not
 */
internal fun Channel.isOpenChannel(): Boolean {
    return type == ChannelVisibility.OPEN.key
}

/**
 *  Used to get the role of the current user in the channel
 */
internal suspend fun Channel.getMyChannelRole(): MemberRole {
    // With no logged-in user the id is empty, so the checks below compare against an empty string.
    val myId = ChatClient.instance().getCurrentUser()?.id ?: ""

    // Check if the user is the owner
    if (this.createdBy.id == myId) {
        return MemberRole.OWNER
    }
    // Check if the user is contained in the members list
    if (this.members.any { it.userId == myId }) {
        // Membership is tested by userId but the member is picked by user.id; a null pick becomes
        // ANONYMOUS in getUserRole.
        return this.members.firstOrNull { it.user.id == myId }.getUserRole()
    }

    // If not found in memory, query the channel members from the backend
    val filter = Filters.eq("id", myId)
    val result = ChatClient.instance().channel(this.cid).queryMembers(0, 1, filter, QuerySort<Member>()).await()
    // A failed query and an empty result both yield ANONYMOUS.
    return if (result.isSuccess && result.data().isNotEmpty()) result.data()[0].getUserRole() else MemberRole.ANONYMOUS
}

/**
 *  Used to check whether channel is public or not
 */
internal fun Channel.isPublicChannel(): Boolean {
    return type == ChannelVisibility.PUBLIC.key
}

/**
 *  Used to check whether member post message allowed or not
 */
internal fun Channel.isMemberPostMessageAllowed(): Boolean {
    return isPublicChannel() && extraData.getStringValue("send_message_permission") == MemberRole.MEMBER.roleId
}

/**
 *  Used to get the id of the other member in the channel which is having one to one chat
 */
internal fun Channel.getOtherMemberId(): String {
    return this.getOtherMember()?.userId ?: ""
}

internal fun Member?.getUserRole(): MemberRole {
    // A null member or a missing role becomes the empty string before matching.
    val role = this?.channelRole ?: ""

    // Search for roles that match the role string
    val matchingRoles = MemberRole.values().filter { it.roleId == role }

    // Return the matching role, or ANONYMOUS if no single match is found
    return if (matchingRoles.size == 1) matchingRoles[0] else MemberRole.ANONYMOUS
}

/**
 *  Used to get the list of user identifiers who marked this channel as flagged
 *  @return the list of user identifiers who marked this channel as flagged
 */
 fun Channel.currentlyFlaggedByUsers(): List<String> {
    // The safe cast checks only that the value is a List; element types are erased at runtime. Any
    // other value gives an empty list.
    return this.extraData["flagged_by_users"] as? List<String> ?: emptyList()
}

/**
 *  Used to check whether this channel is currently flagged by logged in user or not
 *  @return the boolean which is true if channel is flagged otherwise false
 */
 fun Channel.isFlaggedByMe(): Boolean {
    return this.currentlyFlaggedByUsers().contains(ChatClient.instance().getCurrentUser()?.id)
}

/**
 *  Used to get other member in the channel which is having one to one chat;
 *  null unless exactly one member other than the current user is found
 */
fun Channel.getOtherMember(): Member? {
    // Null for group chats, for a channel holding only the current user, or when several other
    // members exist.
    return this.members.singleOrNull { it.user.id != DeviceInfo4.getCurrentUserId() }
}

/**
 * Maps a channel response to a [ChannelEntity2] with a "+ members count" label.
 */
fun ChatModels.ChannelResponse.toChannelEntity(): ChannelEntity2 {
    val memberCount = this.memberCount
    val memberText = "+ " + ToastUtils.getResources().getQuantityString(
        R.plurals.members_count,
        memberCount,
        AppUtils2.formatCountTwoDecimals(memberCount)
    )
    val members = this.members?.map {
        MemberEntity(it.userId ?: "", it.name ?: "", it.image ?: "")
    } ?: emptyList()
    return ChannelEntity2(this.channelId, this.name, this.image ?: "", memberText, members)
}

/**
 * Maps a [Channel] object to a [ChannelModel] object for UI display.
 * Includes member count, name, last message details, and channel image.
 */
fun Channel.toChannelViewModel(): ChannelModel {
    // The adjusted count drives both the plural form and the shown number, so it can exceed the
    // real member count.
    val memberCount = getGratifiedMembersCount()
    val memberText = ToastUtils.getResources().getQuantityString(
        R.plurals.members_count,
        memberCount,
        AppUtils2.formatCountTwoDecimals(memberCount)
    )
    val lastMessage = getLastMessage()
    // Without a last message, the sender, text, time and unread count are all passed as null.
    if (lastMessage == null) {
        val isMuted = ContactCache.isChannelMuted(this.cid)
        return ChannelModel(
            memberCount = memberCount,
            memberText = memberText,
            name = this.name,
            lastSender = null,
            lastMessageText = null,
            lastMessageTime = null,
            unreadCount = null,
            image = this.image,
            channelId = this.cid,
            isMuted = isMuted,
        )
    }
    var senderName = lastMessage.user.extraData.getStringValue("name")
    val lastSender = StringBuilder()
    // The current user's own messages are always labelled with the "you" string. Result example:
    // "Name : ".
    if (lastMessage.user.id == ChatClient.instance().getCurrentUser()?.id) {
        senderName = ToastUtils.getString(R.string.you)
    } else if (senderName.isEmpty()) {
        senderName = MemberRole.ANONYMOUS.displayableName
    }
    val lastSenderText = lastSender.append(senderName).append(" : ")
        .toString()

    // Empty text with no attachments stays an empty string.
    val lastMessageText = if (lastMessage.text.isEmpty() && lastMessage.attachments.isNotEmpty()) {
        ToastUtils.getString(R.string.shared_an_attachment)
    } else {
        lastMessage.text
    }

    val isMuted = ContactCache.isChannelMuted(this.cid)
    return ChannelModel(
        memberCount = memberCount,
        memberText = memberText,
        name = this.name,
        lastSender = lastSenderText,
        lastMessageText = lastMessageText,
        lastMessageTime = this.lastMessageAt?.let { AppUtils2.formatMessageTime(it.time) } ?: "",
        unreadCount = this.unreadCount,
        image = this.image,
        channelId = this.cid,
        isMuted = isMuted
    )
}

/**
 * Converts a Stream Channel object into a FriendChatEntity for one-to-one chat display.
 */
fun Channel.toOneToOneChannelModel(): FriendChatEntity {
    // Deleted messages are dropped first, so a channel whose messages are all deleted shows the
    // welcome text.
    val messages = this.messages.filter { it.deletedAt == null }
    val otherMember = this.getOtherMember()
    val image = otherMember?.user?.image ?: ""
    val memberName = otherMember.getDisplayableName()
    val isOnline = otherMember?.user?.online == true
    // Online status wins over lastActive; with neither, lastSeen is empty.
    val lastSeen = "online".takeIf { isOnline }
        ?: otherMember?.user?.lastActive?.time?.let { AppUtils2.formatMessageTime(it) }
        ?: ""

    // Locale.ENGLISH keeps month abbreviations the same whatever the device locale.
    val joinedDate = SimpleDateFormat(
        "MMM yyyy",
        Locale.ENGLISH
    ).run {
        otherMember?.user?.createdAt?.let { this.format(it) } ?: ""
    }

    if (messages.isEmpty()) {
        val isMuted = ContactCache.isChannelMuted(this.cid)
        val welcomeMessage = ToastUtils.getString(R.string.one_2_one_welcome_text)
        return FriendChatEntity(
            name = memberName,
            profilePicture = image,
            isMuted = isMuted,
            welcomeText = welcomeMessage,
            lastActive = lastSeen,
            joinedDate = joinedDate,
            isOnline = isOnline
        )
    }

    val lastMessage = messages.last()
    var senderName = lastMessage.user.extraData.getStringValue("name")
    val lastSender = StringBuilder()

    if (lastMessage.user.id == ChatClient.instance().getCurrentUser()?.id) {
        senderName = ToastUtils.getString(R.string.you)
    } else if (senderName.isEmpty()) {
        senderName = MemberRole.ANONYMOUS.displayableName
    }

    val lastSenderText = lastSender.append(senderName).append(" : ").toString()

    val lastMessageText = if (lastMessage.text.isEmpty() && lastMessage.attachments.isNotEmpty()) {
        ToastUtils.getString(R.string.shared_an_attachment)
    } else {
        lastMessage.text
    }

    val isMuted = ContactCache.isChannelMuted(this.cid)
    val lastMessageTime = this.lastMessageAt?.time?.let { AppUtils2.formatMessageTime(it) } ?: ""

    return FriendChatEntity(
        name = memberName,
        profilePicture = image,
        isMuted = isMuted,
        lastSender = lastSenderText,
        lastMessageText = lastMessageText,
        lastMessageTime = lastMessageTime,
        unreadCount = this.unreadCount,
        lastActive = lastSeen,
        joinedDate = joinedDate,
        isOnline = isOnline
    )
}

/**
 *  Used to get the current status code
 */
fun <T : Any> Result<T>.getStatusCode(): String {
    if (isSuccess) {
        // Only success maps to "200"; every error returns an empty string, not a server code.
        return "200"
    }
    return ""
}

/**
 *  Used to get error message
 */
fun <T : Any> Result<T>.getErrorMessage(): String {
    if (isError && error().message != null) return error().message!!
    return ""
}

/**
 *  Alias saved for the member's user id takes precedence over the user name
 */
fun Member?.getDisplayableName(): String {
    if (this == null) {
        return MemberRole.ANONYMOUS.displayableName
    }
    val aliases = ContactCache.aliasStore.aliases
    // A saved alias that is null or blank falls back to the user's name.
    val myAlias =
        if (aliases.containsKey(this.userId)) aliases[this.userId] else ""
    return if (myAlias.isNullOrBlank()) this.user.name else myAlias
}

package app.lanravo.scene.chat.groups

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A joined-group row of the chat tab, as computed from a channel: name, member line, last message
 * and unread count. The row bindings read the values under the names of the fields below.
 */
@Parcelize
data class ChannelModel(
    @JvmField val memberCount: Int,
    @JvmField val memberText: String,
    @JvmField val name: String,
    @JvmField val lastSender: String?,
    @JvmField val lastMessageText: String?,
    @JvmField val lastMessageTime: String?,
    @JvmField val unreadCount: Int?,
    @JvmField val image: String,
    @JvmField val channelId: String,
    @JvmField val isMuted: Boolean,
) : Parcelable {
    @JvmField
    val channelName: String = name

    @JvmField
    val displayableMembersCount: String = memberText

    @JvmField
    val muted: Boolean = isMuted
}

/*
 * One friend's chat-list entry: name, picture, mute and online status, and optional last-message
 * details; the welcome text defaults to empty and the unread count to zero.
 */
package obfuscated

data class FriendChatEntity(
    val name: String, // required
    val profilePicture : String, // required
    val isMuted: Boolean, // required
    val welcomeText: String = "",
    val lastSender: String?=null,
    val lastMessageText: String?=null,
    val lastMessageTime: String?=null,
    val unreadCount: Int?=0,
    val lastActive: String, // required
    val joinedDate: String, // required
    val isOnline: Boolean // required
)

// Stand-in for Stream Chat's io.getstream.chat.android.client.models.Message (client SDK, not served):
// one chat message with its sender, attachments and reactions.
package io.getstream.chat.android.client.models

import java.util.Date

/**
 * Holds fewer fields than Stream's Message, which also carries pinnedBy, pinExpires, replyTo and
 * threadParticipants, among others.
 */
data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var type: String = "regular",
    var user: User = User(),
    var parentId: String? = null,
    var replyCount: Int = 0,
    var attachments: MutableList<Attachment> = mutableListOf(),
    var mentionedUsers: MutableList<User> = mutableListOf(),
    var latestReactions: MutableList<Reaction> = mutableListOf(),
    var ownReactions: MutableList<Reaction> = mutableListOf(),
    var reactionCounts: MutableMap<String, Int> = mutableMapOf(),
    var reactionScores: MutableMap<String, Int> = mutableMapOf(),
    var createdAt: Date? = null,
    var createdLocallyAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    var silent: Boolean = false,
    var shadowed: Boolean = false,
    var pinned: Boolean = false,
    var pinnedAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
    var mentionedUsersIds: MutableList<String> = mutableListOf(),
)

/*
 * Message helpers that check for unfinished uploads, decide whether a message should notify, swap
 * updated user objects into a message and the message it replies to, list every user a message
 * references and compare its timestamp with a date.
 */
@file:JvmName("MessageUtils")

package obfuscated

import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.core.internal.InternalStreamChatApi
import java.util.Date

/**
 * Last fallback for isNewerThan, so a message with no timestamp counts as the oldest.
 */
@JvmField
val EPOCH_DATE: Date = Date(0L)

@InternalStreamChatApi
fun Message.hasPendingUploads(): Boolean {
    val attachments = this.attachments
    if (attachments.isEmpty()) {
        return false
    }
    for (attachment in attachments) {
        // Idle and InProgress both count as pending, while any other state lets the loop go on.
        if (attachment.uploadState is Attachment.UploadState.InProgress ||
            attachment.uploadState is Attachment.UploadState.Idle
        ) {
            return true
        }
    }
    return false
}

@InternalStreamChatApi
fun Message.shouldNotify(currentUserId: String, date: Date?, isUserBeingWatched: Boolean): Boolean {
    if (isUserBeingWatched) {
        return false
    }
    // If either date is null, the message counts as newer.
    val isNewer = if (this.createdAt == null || date == null) {
        true
    } else {
        this.createdAt!!.compareTo(date) > 0
    }
    // Messages from the current user never notify, nor do silent or shadowed ones. An equal
    // timestamp is not newer, because compareTo must be above zero.
    return this.user.id != currentUserId && !this.silent && !this.shadowed && isNewer
}

// Returns a copy with the users found in [users] swapped in, or this message when none of its users is there.
@InternalStreamChatApi
fun Message.replaceUsers(users: Map<String, User>): Message {
    val userIds = getAllUsers().map { it.id }
    // getAllUsers also covers the reply, reactions, mentions, thread participants and pinnedBy, so
    // a match anywhere among them triggers the copy.
    if (userIds.any { users.containsKey(it) }) {
        val defaultReplacement = if (users.containsKey(this.user.id)) {
            users[this.user.id] ?: this.user
        } else {
            this.user
        }
        var latestReactions: List<Reaction> = this.latestReactions
        val reactionUserIds = latestReactions.mapNotNull { it.user?.id }
        if (reactionUserIds.any { users.containsKey(it) }) {
            latestReactions = latestReactions.map { reaction ->
                val userId = reaction.user?.id ?: reaction.userId
                if (users.containsKey(userId)) {
                    reaction.copy(user = users[userId] ?: reaction.user)
                } else {
                    reaction
                }
            }
        }
        return copy(
            user = defaultReplacement,
            latestReactions = latestReactions.toMutableList(),
            replyTo = this.replyTo?.replaceUsers(users),
            mentionedUsers = this.mentionedUsers.updateUsers(users).toMutableList(),
            threadParticipants = this.threadParticipants.updateUsers(users).toMutableList(),
            pinnedBy = users[this.pinnedBy?.id ?: ""] ?: this.pinnedBy
        )
    }
    return this
}

@InternalStreamChatApi
fun Collection<Message>.replaceUsersInAll(users: Map<String, User>): List<Message> {
    return map { it.replaceUsers(users) }
}

@InternalStreamChatApi
fun Message.getAllUsers(): List<User> {
    // Order of the list: latest-reaction users, author, the replied-to message's users, mentions,
    // own-reaction users, thread participants, then pinnedBy. Duplicates are kept.
    val reactionUsers = this.latestReactions.mapNotNull { it.user }
    val withAuthor = reactionUsers + this.user
    val replyToUsers = this.replyTo?.getAllUsers()
    val withMentions = withAuthor + (replyToUsers ?: emptyList()) + this.mentionedUsers
    val ownReactionUsers = this.ownReactions.mapNotNull { it.user }
    val withParticipants = withMentions + ownReactionUsers + this.threadParticipants
    val pinnedByUsers = this.pinnedBy?.let { listOf(it) }
    return withParticipants + (pinnedByUsers ?: emptyList())
}

@InternalStreamChatApi
fun Message.isNewerThan(date: Date?): Boolean {
    // createdAt is used first, then createdLocallyAt, then EPOCH_DATE.
    val createdAt = this.createdAt ?: this.createdLocallyAt ?: EPOCH_DATE
    return createdAt.compareTo(date) > 0
}

/*
 * Updates the current user's stored reactions and messages through a reaction store, a user state
 * flag and a channel sync store. addReaction saves a reaction stamped with deletedAt and strips
 * matching entries from the stored message's reaction lists. It then lowers the count and score
 * maps and writes the message back to the reaction store, and also to that channel's sync store
 * when a cid is given. applyReactionResult acts only when a reaction is stored for that type,
 * message and user.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import java.util.Date

class ReactionRepositoryImpl(
    private val syncStore: ChannelSyncStore,
    private val userState: UserState,
    private val reactionStore: ReactionStore,
) : ReactionRepository {

    override fun checkCurrentUser(user: User?): LoadResult<Unit> {
        return if (user != null) {
            LoadResult(Unit)
        } else {
            LoadResult(null, ChatFailure("Current user is null!"))
        }
    }

    override suspend fun addReaction(cid: String?, messageId: String, type: String, user: User) {
        val userId = user.id
        val syncStatus = if (userState.isEnabled()) LocalSyncStatus.IN_PROGRESS else LocalSyncStatus.SYNC_NEEDED
        // The stored reaction is marked as deleted now
        val reaction = Reaction(
            messageId = messageId,
            type = type,
            user = user,
            userId = userId,
            deletedAt = Date(),
            syncStatus = syncStatus,
        )
        reactionStore.saveReaction(reaction)
        // The code works on a copy of the message. If no message is stored, the reaction stays
        // saved but nothing else changes.
        val messageOrNull = reactionStore.getMessage(messageId)?.copy() ?: return

        val messageReactionCountMap = MapUtils.mutableCopy(messageOrNull.reactionCounts)
        val messageReactionScoreMap = MapUtils.mutableCopy(messageOrNull.reactionScores)
        val latestReactionsList = ListUtils.toMutable(messageOrNull.latestReactions)
        val ownReactionsList = ListUtils.toMutable(messageOrNull.ownReactions)
        ListSorter.removeMatching(latestReactionsList,
            ReactionInvalidator(reaction)
        )
        // Counts and scores change only when an own reaction matched and was removed.
        if (ListSorter.removeMatching(ownReactionsList,
                ReactionEqualityMatcher(
                    reaction
                )
            )
        ) {
            // A missing count defaults to 1, so it drops to 0 and the key is removed. A count of 3
            // becomes 2.
            val countForReactionType = (messageReactionCountMap[reaction.type] ?: 1) - 1

            if (countForReactionType > 0) {
                messageReactionCountMap[reaction.type] = countForReactionType
            } else {
                messageReactionCountMap.remove(reaction.type)
            }
            // A missing score defaults to 1 before the reaction's score is subtracted. Any result
            // of zero or less removes the key.
            val scoreForReactionType = (messageReactionScoreMap[reaction.type] ?: 1) - reaction.score
            if (scoreForReactionType > 0) {
                messageReactionScoreMap[reaction.type] = scoreForReactionType
            } else {
                messageReactionScoreMap.remove(reaction.type)
            }
        }
        messageOrNull.apply {
            reactionCounts = messageReactionCountMap
            reactionScores = messageReactionScoreMap
            latestReactions = latestReactionsList
            ownReactions = ownReactionsList
        }
        reactionStore.update(messageOrNull)
        cid?.let {
            val (channelType,channelId)=cid.cidToTypeAndId()
            syncStore.channel(channelType, channelId).save(AppUtils.singletonListOf(messageOrNull))
        }
    }

    override suspend fun applyReactionResult(cid: String?, messageId: String, type: String, currentUser: User, result: LoadResult<Message>) {
        val reactionForUser = reactionStore.getReaction(type, messageId, currentUser.id)
        if (reactionForUser != null) {
            val updateReactionResult = updateReactionResult(reactionForUser, result)
            reactionStore.saveReaction(updateReactionResult)
        }
    }
}

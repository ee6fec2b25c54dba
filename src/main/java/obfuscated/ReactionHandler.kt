/*
 * Declares reaction operations for a user: one non-suspending call returning Result2<Unit>, and
 * suspending update and delete calls that take a nullable channel id and an enforceUnique flag.
 */
package obfuscated

import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User

interface ReactionHandler {
    fun reactionFlow(user: User?, reaction: Reaction): Result2<Unit>

    suspend fun updateReaction(
        cid: String?,
        reaction: Reaction,
        enforceUnique: Boolean,
        user: User,
        result: Result2<Reaction>,
    )

    suspend fun deleteReaction(
        cid: String?,
        reaction: Reaction,
        enforceUnique: Boolean,
        user: User,
    )
}

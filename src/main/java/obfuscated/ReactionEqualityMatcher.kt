/*
 * Matches reactions that have the same type and user id as the given one, ignoring all other
 * fields.
 */
package obfuscated

import io.getstream.chat.android.client.models.Reaction

class ReactionEqualityMatcher(
    private val reaction: Reaction,
) : Function1<Reaction, Boolean> {
    override fun invoke(it: Reaction): Boolean {
        return it.type == reaction.type && it.userId == reaction.userId
    }
}

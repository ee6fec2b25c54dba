/*
 * Contract, marked as internal Stream Chat API, for sending a reaction through a call and exposing
 * the result as a ChannelQueryFlow.
 */
package obfuscated

import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
interface ReactionSender : Orderable {
    fun sendReaction(
        call: Call<Reaction>,
        reaction: Reaction,
        enforceUnique: Boolean,
        userId: User
    ): ChannelQueryFlow<Reaction>
}

package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

/**
 * The result is non-null, so implementations must return a name even when currentUser is null.
 */
public interface ChannelNameFormatter {

    /**
     * Format the display name for a [Channel] for a given [User].
     *
     * @param channel The channel to format the name for.
     * @param currentUser The [User] to whom to format the name to display in his/her client.
     */
    public fun formatDisplayName(channel: Channel, currentUser: User?): String

    public companion object {
        public const val INITIAL_INDEX: Int = 0
    }
}

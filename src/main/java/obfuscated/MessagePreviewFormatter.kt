/*
 * Contract for producing a message's preview text within a channel for an optional current user;
 * DEFAULT_VALUE always returns zero.
 */
package obfuscated

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User

public interface MessagePreviewFormatter {

    public fun formatPreview(channel: Channel, message: Message, currentUser: User?): CharSequence

    public companion object {
        public val DEFAULT_VALUE: Int
            get() = 0
    }
}

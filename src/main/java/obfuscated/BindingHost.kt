package obfuscated

import io.getstream.chat.android.client.models.Message

/**
 * The host of a bound message list. [Listener] decides whether a date separator goes between two messages.
 */
abstract class BindingHost {
    interface Listener {
        fun isGapBetween(messageBefore: Message?, message: Message): Boolean
    }
}

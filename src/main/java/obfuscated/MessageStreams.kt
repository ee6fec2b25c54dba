package obfuscated

import io.getstream.chat.android.client.models.Message

/**
 * Both streams can emit null in place of a value.
 */
public interface MessageStreams {
    /**
     * The stream of the message list.
     */
    public fun getMessagesFlow(): ValueFlow<List<Message>?>

    /**
     * The stream of a single [Message].
     */
    public fun getMessageFlow(): ValueFlow<Message?>
}

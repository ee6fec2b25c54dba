package obfuscated

import io.getstream.chat.android.client.models.Message

/**
 * Defines actions for sending and deleting [Message] objects.
 */
public interface MessageUpdater {

    /**
     * The outcome is delivered through result, not returned.
     */
    public suspend fun sendMessage(message: Message, result: CallResult<Message>)

    public suspend fun deleteMessage(message: Message)
}

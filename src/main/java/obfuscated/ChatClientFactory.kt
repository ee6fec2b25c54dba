package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi

/**
 * Factory that creates new instances.
 */
@InternalStreamChatApi
public fun interface ChatClientFactory {

    /**
     * Creates a new instance.
     *
     * @return A new instance.
     */
    public fun create(): Orderable
}

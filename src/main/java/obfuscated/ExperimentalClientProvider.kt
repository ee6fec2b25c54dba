package obfuscated

import io.getstream.chat.android.core.ExperimentalStreamChatApi

/**
 * Provides a client instance.
 */
@ExperimentalStreamChatApi
interface ExperimentalClientProvider {
    /**
     * Gets a client instance.
     *
     * @return The client instance.
     */
    fun getClient(): ClientHandle
}

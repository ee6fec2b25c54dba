package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi

/**
 * Callback that receives two strings.
 */
@InternalStreamChatApi
public fun interface PairCallback {
    /**
     * Single abstract method, so a Kotlin lambda with two String parameters converts to it.
     */
    public fun onPair(first: String, second: String)
}

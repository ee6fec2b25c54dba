/*
 * Pairs a chat Message with a deeplink string as one value.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

data class MessageDeepLink(
    val message: Message,
    val deeplink: String
)

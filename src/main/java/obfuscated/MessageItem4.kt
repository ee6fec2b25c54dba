/*
 * Wraps a chat message in the MessageWrapper base, adding no behaviour of its own.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageItem4(message: Message) : MessageWrapper(message)

/*
 * Wraps a chat Message with no behavior beyond MessageWrapper.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageItem6(message: Message) : MessageWrapper(message)

/*
 * Wraps a single chat Message and adds no behaviour of its own.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageItem2(message: Message) : MessageWrapper(message)

/*
 * Wraps a Stream chat Message through MessageWrapper and adds no members of its own.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageItem3(message : Message) : MessageWrapper(message)

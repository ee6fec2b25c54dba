/*
 * Wraps a Message as a MessageWrapper with no added members.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

class MessageItem(message: Message) : MessageWrapper(message)

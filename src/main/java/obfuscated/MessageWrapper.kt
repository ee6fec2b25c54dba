/*
 * Base type holding a chat Message, exposed to Java as a plain field.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

abstract class MessageWrapper(@JvmField val message: Message)

/*
 * Wraps a chat Message in MessageWrapper without adding members or behaviour.
 */
package obfuscated

import io.getstream.chat.android.client.models.Message

public class MessageItem5(
	message: Message
) : MessageWrapper(
		message = message,
	)

/*
 * Event holding its type string, creation time and the chat error.
 */
package obfuscated

import java.util.Date
import io.getstream.chat.android.client.utils.ChatError

data class ErrorEvent(
    val type: String,
    override val createdAt: Date,
    val error: ChatError,
) : Event()

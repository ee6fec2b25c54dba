package obfuscated

import java.util.Date

data class ErrorEvent(
    val type: String,
    override val createdAt: Date,
    val error: ChatError,
) : Event()

package app.selravo.handshake.app.model

/**
 * data is never null and defaults to an empty HandshakeData; other fields may be null.
 */
data class Handshake(
    val code: Int? = null,
    val self: String? = null,
    val version: Int? = null,
    val data: HandshakeData = HandshakeData(),
    val events: List<EventItem>? = null
)

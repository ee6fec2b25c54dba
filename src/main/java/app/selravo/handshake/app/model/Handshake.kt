/*
 * Groups an optional code, self and version with a data block and nullable events.
 */
package app.selravo.handshake.app.model

data class Handshake(
    val code: Int? = null,
    val self: String? = null,
    val version: Int? = null,
    val data: HandshakeData = HandshakeData(),
    val events: List<EventItem>? = null
)

const val APP_BEHAIVIOUR = "app behaviour"

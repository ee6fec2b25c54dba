/*
 * Handshake model where every field except data is nullable and defaults to null, while data
 * defaults to a freshly constructed HandshakeData.
 */
package app.lanravo.revamp.watch.model

data class Handshake(
    val code: Int? = null,
    val self: String? = null,
    val version: Int? = null,
    val data: HandshakeData = HandshakeData(),
    val events: List<EventItem>? = null
)
const val APP_BEHAIVIOUR : String = "app behaviour"

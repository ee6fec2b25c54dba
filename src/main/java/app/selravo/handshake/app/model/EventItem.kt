/*
 * Pairs an optional event name with a nullable string map; event_params has no default, so callers
 * must always pass it.
 */
package app.selravo.handshake.app.model

data class EventItem(
    val event_name: String? = null,
    val event_params: Map<String, String>?
)

/*
 * Trail open count; an omitted value defaults to 6, but an explicit null stays null.
 */
package app.selravo.handshake.app.model

data class TrailInteraction(
    val trailOpenCount: Int? = 6
)

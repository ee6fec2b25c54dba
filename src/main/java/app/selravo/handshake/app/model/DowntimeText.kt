/*
 * Holds an optional title and message, both null unless supplied.
 */
package app.selravo.handshake.app.model

data class DowntimeText(
    val title: String? = null,
    val message: String? = null
)

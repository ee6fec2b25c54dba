/*
 * Rewards settings: enabled by default, and the URL stays null unless supplied.
 */
package app.selravo.handshake.app.model

data class Rewards(
    val enabled: Boolean = true,
    val url: String? = null,
)

/*
 * Pairs an on-by-default toggle with a URL string that stays null unless supplied.
 */
package app.selravo.handshake.app.model

data class Gameshow(
    val enabled: Boolean = true,
    val url: String? = null
)

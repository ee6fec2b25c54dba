/*
 * Footer flags: enabled by default, with clicks off unless clickEnabled is true.
 */
package app.selravo.handshake.app.model

data class TrailCardShopFooter(
    val enabled: Boolean = true,
    val clickEnabled: Boolean = false,
)

/*
 * Holds a toggle that is on by default and an optional list of permission strings.
 */
package app.selravo.handshake.app.model

data class Facebook(
    val enabled: Boolean = true,
    val permissions: List<String>? = null
)

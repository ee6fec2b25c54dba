/*
 * Enabled by default, with a permission list that stays null when none is given.
 */
package app.selravo.handshake.app.model

data class Google(
    val enabled: Boolean = true,
    val permissions: List<String>? = null
)

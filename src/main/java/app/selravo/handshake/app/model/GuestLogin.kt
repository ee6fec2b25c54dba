/*
 * Holds two flags, both true by default, so both apply unless overridden.
 */
package app.selravo.handshake.app.model

data class GuestLogin(
    val enabled: Boolean = true,
    val autoLogin: Boolean = true
)

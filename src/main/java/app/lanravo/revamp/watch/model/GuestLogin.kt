/*
 * Two guest login flags, both defaulting to true when a caller leaves them out.
 */
package app.lanravo.revamp.watch.model

data class GuestLogin(
    val enabled: Boolean  = true,
    val autoLogin: Boolean  = true
)

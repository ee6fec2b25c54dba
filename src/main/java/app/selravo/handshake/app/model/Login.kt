/*
 * Pairs an enabled flag, true by default, with default-built IdentityProviders settings.
 */
package app.selravo.handshake.app.model

data class Login(
    val enabled: Boolean = true,
    val identityProviders: IdentityProviders = IdentityProviders()
)

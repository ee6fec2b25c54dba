/*
 * Login settings: a switch that is on by default, plus per-provider settings.
 */
package app.lanravo.revamp.watch.model

data class Login(
    val enabled: Boolean = true,
    val identityProviders: IdentityProviders = IdentityProviders()
)

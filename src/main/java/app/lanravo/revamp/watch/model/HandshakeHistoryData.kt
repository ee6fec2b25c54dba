/*
 * Pairs an identity provider with onboarding details; both are nullable and default to null.
 */
package app.lanravo.revamp.watch.model

data class HandshakeHistoryData(
    val provider: IdentityProviders? = null,
    val onboarding: Onboarding? = null
)

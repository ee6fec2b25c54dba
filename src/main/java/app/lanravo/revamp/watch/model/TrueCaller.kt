/*
 * Holds two feature flags: onboarding login defaults off, the feature defaults on.
 */
package app.lanravo.revamp.watch.model

data class TrueCaller (
    val onBoardingLoginAllowed : Boolean = false,
    val enabled : Boolean = true
)

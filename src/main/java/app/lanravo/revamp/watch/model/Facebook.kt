/*
 * Enabled defaults to true, onboarding login to false, and permissions to null.
 */
package app.lanravo.revamp.watch.model

data class Facebook(
    val onBoardingLoginAllowed: Boolean = false,
    val enabled: Boolean = true,
    val permissions: List<String>? = null
)

/*
 * Login settings that default to enabled, with onboarding login off and permissions null unless
 * supplied.
 */
package app.lanravo.revamp.watch.model

data class Google(
    val onBoardingLoginAllowed: Boolean = false,
    val enabled: Boolean = true,
    val permissions: List<String>? = null
)

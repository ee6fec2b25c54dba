/*
 * Uses the same flag and observation-time defaults as LanguageDropOff, but holds a single
 * notification info instead of male and female ones.
 */
package app.selravo.handshake.onboarding

data class LoginDropOff(
    val enabled: Boolean? = true,
    val shouldSendLocalDropOffNotification: Boolean? = true,
    val observeTimeInMinutes: Int? = 0,
    val dropOffNotificationInfo: DropOffNotificationInfo = DropOffNotificationInfo(),
)

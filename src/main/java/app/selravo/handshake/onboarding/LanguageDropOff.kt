/*
 * Holds drop-off settings where both flags default to true, the observation time defaults to zero
 * minutes, and separate male and female notification info default to fresh instances.
 */
package app.selravo.handshake.onboarding

data class LanguageDropOff(
    val enabled: Boolean? = true,
    val shouldSendLocalDropOffNotification: Boolean? = true,
    val observeTimeInMinutes: Int? = 0,
    val male: DropOffNotificationInfo = DropOffNotificationInfo(),
    val female: DropOffNotificationInfo = DropOffNotificationInfo()
)

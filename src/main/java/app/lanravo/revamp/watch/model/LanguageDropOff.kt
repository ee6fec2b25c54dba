/*
 * Drop-off settings split into male and female notification info, enabled by default with zero
 * observe minutes.
 */
package app.lanravo.revamp.watch.model

data class LanguageDropOff(
    val enabled: Boolean? = true,
    val observeTimeInMinutes: Int? = 0,
    val male: DropOffNotificationInfo = DropOffNotificationInfo(),
    val female: DropOffNotificationInfo = DropOffNotificationInfo()
)

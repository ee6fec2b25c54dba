/*
 * Drop-off settings whose nullable flag and minutes default to true and zero.
 */
package app.lanravo.revamp.watch.model

data class CategoryDropOff(
    val enabled: Boolean? = true,
    val observeTimeInMinutes: Int? = 0,
    val notificationInfo: DropOffNotificationInfo = DropOffNotificationInfo()
)

/*
 * Notification settings; both flags default to false and drop-off settings use
 * DropOffNotifications defaults.
 */
package app.lanravo.revamp.watch.model

data class Notifications(
    val stickyNotification: Boolean = false,
    val batteryOptimization: Boolean = false,
    val dropOffNotifications: DropOffNotifications = DropOffNotifications()
)

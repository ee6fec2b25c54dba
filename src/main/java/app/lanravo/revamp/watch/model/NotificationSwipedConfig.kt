/*
 * Swipe settings for notifications, defaulting to 3000 for time and 3 for count.
 */
package app.lanravo.revamp.watch.model

data class NotificationSwipedConfig(
    val swipeTime: Long = 3000,
    val swipeCount : Int = 3
)

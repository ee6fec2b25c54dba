/*
 * Swipe settings that default to a time of 3,000 and a count of 3.
 */
package app.selravo.handshake.app.model

data class NotificationSwipedConfig(
    val swipeTime: Long = 3_000L,
    val swipeCount: Int = 3,
)

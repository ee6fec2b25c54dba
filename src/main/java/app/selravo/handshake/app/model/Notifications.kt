/*
 * Three notification flags, where only the coroutine flag defaults to on.
 */
package app.selravo.handshake.app.model

data class Notifications(
    val runOnCoroutine: Boolean = true,
    val stickyNotification: Boolean = false,
    val batteryOptimization: Boolean = false,
)

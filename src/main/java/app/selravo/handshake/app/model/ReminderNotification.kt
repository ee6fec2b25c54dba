/*
 * Reminder notification with a delay, plus icon, title and content held as maps of string keys to
 * string values.
 */
package app.selravo.handshake.app.model

data class ReminderNotification(
    val delayInMillis: Long = 0,
    val iconUrl: Map<String, String>? = null,
    val title: Map<String, String>? = null,
    val content: Map<String, String>? = null
)

/*
 * Reminder data with a millisecond delay defaulting to zero and nullable string-to-string maps.
 */
package app.lanravo.revamp.watch.model

data class ReminderNotification(
    val delayInMillis: Long = 0,
    val iconUrl: Map<String, String>? = null,
    val title: Map<String, String>? = null,
    val content: Map<String, String>? = null
)

package obfuscated

/**
 * The analytics click_action names (written from NotificationAdapter: a tap on an in-app notification row logs
 * code 1, the tap that opens the notification's target).
 */
object ClickActions {
    fun nameOf(code: Int): String = when (code) {
        1 -> "open_notification"
        else -> throw IllegalArgumentException("No click action $code")
    }
}

package app.selravo.handshake.onboarding

/**
 * Gender drop off notification configuration data model
 *
 * @property enabled Whether gender drop off notification is enabled or disabled
 * @property shouldSendLocalDropOffNotification Whether to send local notification
 * @property observeTimeInMinutes Gender drop off notification observe time in minutes
 * @property languageDropOffNotificationInfoMap Drop off notification info keyed by string
 */
public data class GenderDropOff(
    public val enabled: Boolean? = true,
    public val shouldSendLocalDropOffNotification: Boolean? = true,
    public val observeTimeInMinutes: Int? = 0,
    public val languageDropOffNotificationInfoMap: Map<String, DropOffNotificationInfo>? = null
)

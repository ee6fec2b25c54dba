package app.selravo.handshake.onboarding

/**
 * Drop off notification content configuration
 *
 * @property notificationTitle Drop off notification title
 * @property notificationDescription Drop off notification description
 * @property notificationSubTitle Drop off notification subtitle
 * @property bigThumbnail Drop off notification thumbnail
 */
public data class DropOffNotificationInfo(
    public val notificationTitle: String? = null,
    public val notificationDescription: String? = null,
    public val notificationSubTitle: String? = null,
    public val bigThumbnail: String? = null
)

/*
 * Holds four optional notification text and thumbnail strings, each null unless supplied.
 */
package app.lanravo.revamp.watch.model

data class DropOffNotificationInfo(
    val notificationTitle: String? = null,
    val notificationDescription: String? = null,
    val notificationSubTitle: String? = null,
    val bigThumbnail: String? = null
)

/*
 * Holds eleven optional endpoint strings, one per feature, each null unless supplied.
 */
package app.selravo.handshake.app.model

/**
 * As a data class, two instances are equal only when every string matches.
 */
data class Endpoints(
    val clientIp: String? = null,
    val registerDeviceToken: String? = null,
    val login: String? = null,
    val feed: String? = null,
    val feedTabs: String? = null,
    val discover: String? = null,
    val search: String? = null,
    val userDetails: String? = null,
    val userFeed: String? = null,
    val notificationUnreadCount: String? = null,
    val languageList: String? = null
)

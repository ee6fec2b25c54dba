/*
 * Groups eleven optional endpoint strings into one immutable value; each defaults to null, so any
 * endpoint may be absent and callers must check before use.
 */
package app.lanravo.revamp.watch.model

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

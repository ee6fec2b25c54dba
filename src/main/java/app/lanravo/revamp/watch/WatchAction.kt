/*
 * Result signals for watch downloads. Each constant is a single shared instance, so setting
 * message changes it for every user of that constant.
 */
package app.lanravo.revamp.watch

enum class WatchAction(var message: String="") {
    DOWNLOAD_FEED_PAGINATION_SUCCESS,
    DOWNLOAD_FEED_PAGINATION_FAILED,
    DOWNLOAD_USER_TRAILS_SUCCESS,
    DOWNLOAD_USER_TRAILS_FAILED
}

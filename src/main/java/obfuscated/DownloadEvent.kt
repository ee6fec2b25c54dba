/*
 * Names the progress, success and failure events for hashtag and feed downloads.
 */
package obfuscated

enum class DownloadEvent {
    HASHTAG_DOWNLOAD_SUCCESS,
    HASHTAG_DOWNLOAD_FAILED,
    HASHTAG_DOWNLOAD_PROGRESS,
    FEED_DOWNLOAD_PROGRESS,
    FEED_DOWNLOAD_FAILED,
    FEED_DOWNLOAD_SUCCESS,
}

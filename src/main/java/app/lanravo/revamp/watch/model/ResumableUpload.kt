/*
 * Upload settings that default to disabled, a chunk size of 100 * 1024 = 102400, and three
 * retries.
 */
package app.lanravo.revamp.watch.model

data class ResumableUpload(
    val enabled: Boolean = false,
    val chunkSize: Int = 100 * 1024,
    val retryCount: Int = 3
)

/*
 * Upload settings with defaults: off, chunk and payload size 102,400, three retries.
 */
package app.selravo.handshake.app.model

data class ResumableUpload(
    val enabled: Boolean = false,
    val chunkSize: Int = 102_400,
    val requestPayloadSize: Int = 102_400,
    val retryCount: Int = 3,
)

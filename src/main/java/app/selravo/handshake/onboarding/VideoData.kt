/*
 * Holds a video's identifier and URL as an immutable pair.
 */
package app.selravo.handshake.onboarding

data class VideoData(
    val id: String,
    val videoUrl: String,
)

/*
 * Pairs a video URL with its size as text, both empty by default.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadVideoTypeModel(
    val url: String = "",
    val size: String = ""
)

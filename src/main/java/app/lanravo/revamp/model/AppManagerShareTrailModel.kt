/*
 * Carries a trail's link, share URL, portrait video URL and message, all defaulting empty.
 */
package app.lanravo.revamp.model

data class AppManagerShareTrailModel(
    val link: String = "",
    val shareUrl: String = "",
    val portraitVideoUrl: String = "",
    val msg: String = "",
)

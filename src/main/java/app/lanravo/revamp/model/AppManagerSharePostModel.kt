/*
 * Carries a post's message, share URL and link, all empty by default.
 */
package app.lanravo.revamp.model

data class AppManagerSharePostModel(
    val msg: String = "",
    val shareUrl: String = "",
    val link: String = "",
)

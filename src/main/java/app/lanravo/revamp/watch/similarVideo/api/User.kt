/*
 * Carries a user's profile fields and whether the viewer follows them.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class User(
    val avatar: String,
    val handle: String,
    val id: String,
    val isFollowing: Boolean,
    val name: String,
    val url: String
)

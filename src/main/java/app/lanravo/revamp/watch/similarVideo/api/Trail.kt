/*
 * Bundles a trail's media list, metadata, TrailX details and its User.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class Trail(
    val l2media: List<L2media>,
    val metadata: String,
    val trail: TrailX,
    val user: User
)

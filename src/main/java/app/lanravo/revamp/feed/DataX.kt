/*
 * Describes one feed entry: its target, its image with width and height kept as strings, its
 * trail, user, L2 media and a metadata string.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep

import app.lanravo.revamp.model.TypeStaggeredTrailsData

@Keep
data class DataX(
    val SCREENTYPE: String,
    val TARGETID: String,
    val height: String,
    val image: String,
    val l2media: List<TypeStaggeredTrailsData.L2Media>,
    val trail: Trail,
    val user: TypeStaggeredTrailsData.UserInfo,
    val width: String,
    val metadata: String
)

/*
 * Holds one media entry's HLS, image and video strings plus its id and flag.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class L2media(
    val hls: String,
    val id: Int,
    val image: String,
    val mmdod: Boolean,
    val video: String
)

/*
 * Pairs a preview image string with a video string and is kept by @Keep for mapping.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

@Keep
data class Preview(
    val image: String,
    val video: String
)

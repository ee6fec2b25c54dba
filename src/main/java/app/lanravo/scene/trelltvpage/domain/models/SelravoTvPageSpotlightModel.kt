/*
 * Carries one spotlight video's media urls and counts, and lazily builds a single stack of its
 * playback urls that callers pop to get candidate sources.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep
import java.util.Stack

@Keep
data class SelravoTvPageSpotlightModel(
    val seriesId: Long? = null,
    val hls: String = "",
    val isSpotLightVideo: Boolean = false,
    val likeCount: Long = 0,
    val lowMediaUrl: String = "",
    val mediumMediaUrl: String = "",
    val originalMediaUrl: String = "",
    val position: Int = 0,
    val subscriberCount: Int = 0,
    val thumbnailUrl: String = "",
    val viewCount: Long = 0,
    val name: String = "",
    val categoryName: String = ""
) {
    /**
     * Stays true after the first fill, so urls a caller pops are never pushed back; copy gets a
     * fresh, unfilled stack.
     */
    private var isVideoUrlStackPrepared: Boolean = false
    private val videoUrlStack: Stack<String> = Stack()

    // Fills the stack once, so that the HLS url ends up on top, then hands back the same stack.
    val getVideoUrlStack: () -> Stack<String> = {
        if (!isVideoUrlStackPrepared) {
            // Pops then yield hls, medium, original, then low, and empty urls are pushed too.
            videoUrlStack.push(lowMediaUrl)
            videoUrlStack.push(originalMediaUrl)
            videoUrlStack.push(mediumMediaUrl)
            videoUrlStack.push(hls)
            isVideoUrlStackPrepared = true
        }
        videoUrlStack
    }
}

/*
 * Describes one trail's display data: counts, images, preview, links and ownership.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep

/**
 * Height, width and isDeleted arrive as strings, so numeric or boolean use needs conversion;
 * visibleTags stays untyped.
 */
@Keep
data class TrailX(
    val counts: Counts,
    val coverImage: String,
    val gradient: String,
    val height: String,
    val id: String,
    val isDeleted: String,
    val isHtml: Boolean,
    val isSuggested: Boolean,
    val mapImage: String,
    val name: String,
    val preview: Preview,
    val slug: String,
    val thumbImage: String,
    val thumbSrc: String,
    val url: String,
    val userId: String,
    val visibleTags: List<Any>,
    val width: String
)

/*
 * Immutable record for one trail that nests share links, counts, a preview and react settings;
 * only scheduledAt may be null.
 */
package app.lanravo.revamp.feed

import androidx.annotation.Keep
import app.lanravo.revamp.watch.model.ClickToReact

@Keep
data class Trail(
    val clickToReact: ClickToReact,
    val clickToReactEnabled: Boolean,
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
    val shareInfo: ShareInfo,
    val slug: String,
    val thumbImage: String,
    val thumbSrc: String,
    val trailId: String,
    val url: String,
    val userId: String,
    val visibleTags: List<Any>,
    val width: String,
    val scheduledAt: String?
)

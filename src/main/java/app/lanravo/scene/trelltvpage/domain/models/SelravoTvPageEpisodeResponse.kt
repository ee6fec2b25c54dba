/*
 * Describes one episode with its IDs, number, length, name, release time and media URLs, and
 * reports a fixed item type for mixed lists.
 */
package app.lanravo.scene.trelltvpage.domain.models

import androidx.annotation.Keep
import obfuscated.ItemTypeProvider

@Keep
data class SelravoTvPageEpisodeResponse(
    val category: String? = "",
    val episodeId: Long? = null,
    val episodeNumber: Int? = null,
    val episodeTrailId: Long? = null,
    val length: Int? = 0,
    val name: String? = "",
    val releaseDateTime: String = "",
    val seriesId: Long? = null,
    val thumbnailUrl: String? = null,
    val videoUrl: String? = null,
    val viewCount: Long? = null
): ItemTypeProvider {
    /**
     * Returns 2 for every instance, whatever its field values.
     */
    override fun getItemType(): Int {
      return 2
    }
}

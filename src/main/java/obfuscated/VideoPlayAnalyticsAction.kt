package obfuscated

import android.os.Bundle

/**
 * Fills the second video_play_start event of TrailPlayer with the landing source, trail, series,
 * episode and content type ("trelltv_trailer" or "trelltv_episode").
 */
class VideoPlayAnalyticsAction(
    @JvmField val landingSrc: String,
    @JvmField val trailId: String,
    @JvmField val seriesId: String,
    @JvmField val episodeId: String,
    @JvmField val contentType: String
) : (Bundle) -> kotlin.Unit {
    override fun invoke(params: Bundle) {
        params.putString(AnalyticsKey.landingSrc.name, landingSrc)
        params.putString(AnalyticsKey.trail_id.name, trailId)
        params.putString(AnalyticsKey.series_id.name, seriesId)
        params.putString(AnalyticsKey.episode_id.name, episodeId)
        params.putString(AnalyticsKey.content_type.name, contentType)
    }
}

/*
 * Writes analytics arguments into a given Bundle, each under its AnalyticsKey name, for use as a
 * one-argument function.
 */
package obfuscated

import android.os.Bundle
import obfuscated.CommonUtils.putNonEmptyString

internal class VideoArgsBundler(
    private val landingSrc: String?,
    private val trailId: String?,
    private val seriesId: String?,
    private val episodeId: String?,
    private val videoType: String?,
) : LambdaBase<Unit>(1), Function1<Bundle, Unit> {
    /**
     * Null values are passed straight to putString. The bundle is changed in place. The episode id
     * alone goes through putNonEmptyString.
     */
    override operator fun invoke(bundle: Bundle) {
        with(bundle) {
            putString(AnalyticsKey.landingSrc.name, landingSrc)
            putString(AnalyticsKey.trail_id.name, trailId)
            putString(AnalyticsKey.series_id.name, seriesId)
            putNonEmptyString(AnalyticsKey.episode_id, episodeId)
            putString(AnalyticsKey.video_type.name, videoType)
        }
    }
}

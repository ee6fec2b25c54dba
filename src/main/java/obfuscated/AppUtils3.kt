/*
 * Static helpers: a Room type converter that writes a list as JSON, an analytics logger for a
 * trail item click, and three rounding functions that throw on NaN. The click logger fills the
 * caller's bundle with trail, player and onboarding values, then sends it as a manual ITEM_CLICK
 * event.
 */
package obfuscated

import app.lanravo.util.analytics.EventTriggerType

import android.os.Bundle

import androidx.room.TypeConverter

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.selravo.handshake.onboarding.OnboardHandshakeHelper

object AppUtils3 {

    @JvmStatic
    @TypeConverter
    fun serializeList(list: List<@JvmWildcard Any?>): String = JsonEncoder2.instance.toJson(list)

    @JvmStatic
    fun logTrailItemClick(
        itemName: String?,
        model: TrailModel,
        helper: ExoPlayerHelper,
        bundle: Bundle,
        contentType: String?,
        isSelravoTv: Boolean,
        releaseDate: String?
    ) {
        val pageName = if (isSelravoTv) "trelltv_trail_view" else "trail_view"
        bundle.putString(AnalyticsKey.item_name.name, itemName)
        bundle.putString(AnalyticsKey.trail_id.name, model.trailDetails?.id)
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        // With no player, the watch duration is logged as 0.
        bundle.putLong(AnalyticsKey.watch_duration_ms.name, helper.player?.currentPosition ?: 0L)
        // A known, non-zero trail duration wins over the player's duration
        val contentDuration = if (model.trailDetails?.duration != null && model.trailDetails?.duration != 0L) {
            model.trailDetails?.duration ?: -1L
        } else {
            // Example: a trail duration of null or 0 with a player reporting 30000 logs 30000, and
            // with no player it logs 0.
            helper.player?.duration ?: 0L
        }
        bundle.putLong(AnalyticsKey.content_duration_ms.name, contentDuration)
        bundle.putString(AnalyticsKey.type_of_content.name, contentType)
        bundle.putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
        // Without a date, release_date is not written to the bundle.
        if (releaseDate != null) {
            bundle.putString(AnalyticsKey.release_date.name, releaseDate)
        }
        bundle.putInt(AnalyticsKey.play_type.name, if (!helper.autoPlay) 1 else 0)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Clamps before rounding because Math.round(double) returns a Long; for example 3.0e10 gives
     * Int.MAX_VALUE and 2.5 gives 3.
     */
    @JvmStatic
    fun roundDoubleToInt(d: Double): Int = when {
        d.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        d > Int.MAX_VALUE -> Int.MAX_VALUE
        d < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(d).toInt()
    }

    /**
     * Math.round(Float) already returns an Int clamped to the Int range, so no bounds checks are
     * needed.
     */
    @JvmStatic
    fun roundFloatToInt(f: Float): Int = when {
        f.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(f)
    }

    @JvmStatic
    fun roundFloatToLong(f: Float): Long = when {
        f.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(f.toDouble())
    }
}

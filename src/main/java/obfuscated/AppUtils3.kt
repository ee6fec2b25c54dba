package obfuscated

import app.lanravo.util.analytics.EventTriggerType

import android.graphics.PointF
import android.os.Bundle

import androidx.room.TypeConverter

import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.selravo.handshake.onboarding.OnboardHandshakeHelper

object AppUtils3 : ValueParser {

    @JvmStatic
    @TypeConverter
    fun serializeList(list: List<@JvmWildcard Any?>): String = JsonEncoder2.instance.encode(list)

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
        // No player yet logs a watch duration of 0.
        bundle.putLong(AnalyticsKey.watch_duration_ms.name, helper.player?.currentPosition ?: 0L)
        // A known, non-zero trail duration wins over the player's duration
        val contentDuration = if (model.trailDetails?.duration != null && model.trailDetails?.duration != 0L) {
            model.trailDetails?.duration ?: -1L
        } else {
            helper.player?.duration ?: 0L
        }
        bundle.putLong(AnalyticsKey.content_duration_ms.name, contentDuration)
        bundle.putString(AnalyticsKey.type_of_content.name, contentType)
        bundle.putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
        // The key is left out entirely rather than stored as null.
        if (releaseDate != null) {
            bundle.putString(AnalyticsKey.release_date.name, releaseDate)
        }
        // 1 when started manually, 0 for autoplay.
        bundle.putInt(AnalyticsKey.play_type.name, if (!helper.autoPlay) 1 else 0)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /** Compares two nullable values; null sorts first, and the result is scaled by [order]. */
    @JvmStatic
    fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?, order: ComparisonDirection): Int = when {
        first == null && second == null -> 0
        // With an order value of -1, null sorts last instead of first.
        first == null && second != null -> order.value * -1
        first != null && second == null -> order.value * 1
        else -> {
            // Unreachable; it only lets the compiler treat both values as non-null.
            if (first == null || second == null) {
                throw IllegalStateException("Impossible case!".toString())
            }
            first.compareTo(second) * order.value
        }
    }

    @JvmStatic
    fun roundDoubleToInt(d: Double): Int = when {
        d.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        // Out-of-range values clamp, e.g. 3.0e9 gives Int.MAX_VALUE; in range, halves round up, so
        // 2.5 gives 3 and -2.5 gives -2.
        d > Int.MAX_VALUE -> Int.MAX_VALUE
        d < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(d).toInt()
    }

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

    @JvmStatic
    fun UserStateHolder.applyUserState(d: StateHolder) {
        // SelfUserFull replaces the user wholesale; CurrentUserState is merged into the existing
        // user when one is loaded.
        val user = when (d) {
            is SelfUserFull -> d.getCurrentUser()
            is CurrentUserState -> {
                this.user.value?.also { UserMerge.merge(it, d.getCurrentUser()) } ?: d.getCurrentUser()
            }
        }
        // The user is set first; the other fields are copied from that same merged user.
        setUser(user)
        setBanned(user.banned)
        setBanned(user.banned)
        setMutes(user.mutes)
        setChannelMutes(user.channelMutes)
        setTotalUnreadCount(user.totalUnreadCount)
        setUnreadChannels(user.unreadChannels)
    }

    override fun parse(g: JsonReader2, f: Float): Any {
        val token = g.peek()
        val points = when (token) {
            1 -> JsonValueReader.readPoint(g, f)
            3 -> JsonValueReader.readPoint(g, f)
            // Reads the first two numbers as x and y, each scaled by f; e.g. 1.5 and 2 with f = 2
            // give (3, 4). Any further values are skipped.
            7 -> {
                val x = g.nextDouble().toFloat() * f
                val y = g.nextDouble().toFloat() * f
                while (g.hasNext()) {
                    g.skipValue()
                }
                PointF(x, y)
            }
            else -> throw IllegalArgumentException("Cannot convert json to point. Next token is ${JsonTokens.describe(token)}")
        }
        return points
    }
}

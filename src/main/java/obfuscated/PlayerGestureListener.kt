package obfuscated

import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.google.android.exoplayer2.Player

/**
 * Gesture listener for the video player.
 * Handles tap, double-tap, and long-press gestures on the player.
 */
class PlayerGestureListener(private val trailViewHolder: TrailListAdapter) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Handle single tap: log the click and toggle the playing state.
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        val adapter = trailViewHolder.adapter
        // Runs on every single tap, before any early return.
        adapter.playerHelper.onTap()

        val adItem = trailViewHolder.binding.item
        val currentAdItem = adItem?.adItem
        // The ad click is logged even when the item is expanded and the tap is otherwise ignored.
        if (currentAdItem != null) {
            AdAnalytics.logItemClick("btn_screen_tap", currentAdItem.bannerId, true, "influencer_branded_video")
        }

        if (adItem != null) {
            // An expanded item consumes the tap without analytics or a play toggle.
            if (adItem.isExpanded.get()) {
                return true
            }

            // Track click analytics
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, "btn_screen_tap")
            bundle.putString(AnalyticsKey.current_page_name.name, "trail_view")
            // With no trailDetails this records the string "null", not a missing value.
            bundle.putString(AnalyticsKey.trailId.name, adItem.trailModel.get().trailDetails?.id.toString())
            // Holds the playing state before this tap toggles it.
            bundle.putBoolean(AnalyticsKey.click_src.name, adItem.adSession.playing.get())
            AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)

            if (e != null) {
                val binding = trailViewHolder.binding
                // True for a tap below the top bar's bottom edge or left of the center control's
                // right edge.
                val isOverlayTap = e.y >= binding.trailLayout.topBar.bottom ||
                        e.x <= binding.trailLayout.centerControl.right

                if (isOverlayTap && adItem.adSession.playing.get()) {
                    // While playing, only a tap above the top bar and left of the center control toggles
                    if (!(e.y >= binding.trailLayout.topBar.bottom) && !(e.x >= binding.trailLayout.centerControl.left)) {
                        if (adItem.adSession.playing.get()) {
                            TrailListAdapter.sendItemClickEvent(trailViewHolder, "single_tap_seek_bar")
                            val posts = adItem.trailModel.get().trailDetails?.post
                            val firstPost = posts?.firstOrNull()
                            // A first post of type -1 blocks the toggle in both branches.
                            val isEndScreen = firstPost?.type != null && firstPost.type == -1

                            if (!isEndScreen) {
                                adItem.adSession.playing.set(!adItem.adSession.playing.get())
                            }
                        }
                    }
                } else {
                    // Tap on video player area - toggle the playing state
                    TrailListAdapter.sendItemClickEvent(trailViewHolder, "single_tap_seek_bar")

                    val posts = adItem.trailModel.get().trailDetails?.post
                    val firstPost = posts?.firstOrNull()
                    val isEndScreen = firstPost?.type != null && firstPost.type == -1

                    // Reached when paused, or when outside the overlay region, so a paused player
                    // resumes from a tap anywhere.
                    if (!isEndScreen) {
                        adItem.adSession.playing.set(!adItem.adSession.playing.get())
                    }
                }
            }
        }
        // Every single tap is consumed, whichever branch ran.
        return true
    }

    /**
     * Handle long press - currently no action.
     */
    override fun onLongPress(e: MotionEvent?) {
        super.onLongPress(e)
        trailViewHolder.adapterPosition
    }

    /**
     * Handle double-tap for seek forward/backward 10 seconds. The counts are the item's: counter
     * (back, shown as "-10") and nudgeCount (forward, shown as "+10").
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        super.onDoubleTap(e)
        val adItem = trailViewHolder.binding.item
        val b = trailViewHolder.binding
        if (adItem != null && e != null && seekOnDoubleTap(e, trailViewHolder.adapter.playerHelper.player, adItem.handler,
                listOf(b.guideline, b.separator, b.title, b.icon, b.divider, b.subtitle, b.badge)) { left ->
                TrailListAdapter.sendItemClickEvent(trailViewHolder, if (left) "left_double_tap" else "right_double_tap")
                if (left) { adItem.counter -= 10; adItem.counter } else { adItem.nudgeCount += 10; adItem.nudgeCount }
            }) {
            TrailListAdapter.scheduleAutoAdvance(trailViewHolder)
        }
        // Double taps are always consumed, including the ignored ones.
        return true
    }
}

/**
 * The double-tap seek of a card's video, shared by the feed card (PlayerGestureListener) and the TV
 * card (TrailGestureListener). [views] are the card's middle guideline, then its backward overlay,
 * text and arrow, then its forward ones. A tap left of the guideline's x seeks [player] 10 s back
 * (ignored within the first second, or with no player), else 10 s forward (ignored within the last
 * second; with no player the count still grows). [count] adds -10 or +10 to that side's running
 * count and returns it; the side's text shows it ("-10", "+20") with its overlay, and its arrow
 * slides at half the guideline's height. Clears what [handler] had queued, so the caller's hide
 * starts anew; returns false when the tap was ignored.
 */
fun seekOnDoubleTap(e: MotionEvent, player: Player?, handler: Handler, views: List<View>, count: (Boolean) -> Int): Boolean {
    val left = e.x < views[0].x
    if (left && (player?.currentPosition ?: 0L) <= 1000) return false
    if (!left && player != null && player.duration - player.currentPosition <= 1000) return false
    val (overlay, text, arrow) = if (left) views.subList(1, 4) else views.subList(4, 7)
    val total = count(left)
    handler.removeCallbacksAndMessages(null)
    (text as TextView).text = if (left) total.toString() else "+$total"
    overlay.visibility = View.VISIBLE
    text.visibility = View.VISIBLE
    val arrowTop = (views[0].bottom / 2).toFloat()
    val slide = if (left) text.right + 20.0f - arrow.left else text.left - arrow.right - 20.0f
    arrow.startAnimation(TranslateAnimation(0.0f, slide, arrowTop, arrowTop).apply { duration = 500L })
    player?.let { it.seekTo(it.currentPosition + if (left) -10000 else 10000) }
    return true
}

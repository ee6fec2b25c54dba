package obfuscated

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation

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
     * Handle double-tap for seek forward/backward 10 seconds.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        super.onDoubleTap(e)

        // Calculate margins for seek arrows
        val leftMarginSmall = trailViewHolder.binding.icon.left - trailViewHolder.binding.title.right - 20.0f
        val leftMarginLarge = trailViewHolder.binding.subtitle.left - trailViewHolder.binding.badge.right - 20.0f
        // Both arrows slide horizontally at a fixed height of half the overlay's bottom, e.g. 600
        // px gives 300.
        val arrowTopMargin = (trailViewHolder.binding.guideline.bottom / 2).toFloat()

        val adItem = trailViewHolder.binding.item
        if (adItem != null && e != null) {
            // The left/right split is the overlay's x position, not the view's centre.
            if (e.x < trailViewHolder.binding.guideline.x) {
                // Double tap on left side - seek backward 10 seconds
                val currentPosition = trailViewHolder.adapter.playerHelper.player?.currentPosition ?: 0L
                // Within the first second the backward seek is ignored; a missing player counts as
                // position 0 and is ignored too.
                if (currentPosition <= 1000) {
                    return true
                }
                // The count drops by 10 per double tap and the title shows the running total.
                adItem.counter -= 10
                // Clears callbacks queued by earlier taps before scheduleAutoAdvance queues new
                // ones.
                adItem.handler.removeCallbacksAndMessages(null)
                TrailListAdapter.sendItemClickEvent(trailViewHolder, "left_double_tap")
                trailViewHolder.binding.title.text = adItem.counter.toString()
                trailViewHolder.binding.separator.visibility = View.VISIBLE
                trailViewHolder.binding.title.visibility = View.VISIBLE

                val animation = TranslateAnimation(0.0f, -leftMarginSmall, arrowTopMargin, arrowTopMargin)
                animation.duration = 500L
                trailViewHolder.binding.icon.startAnimation(animation)
                trailViewHolder.adapter.playerHelper.player?.let { it.seekTo(it.currentPosition - 10000) }
                TrailListAdapter.scheduleAutoAdvance(trailViewHolder)
            } else {
                // Double tap on right side - seek forward 10 seconds
                val player = trailViewHolder.adapter.playerHelper.player
                // Within the last second the forward seek is ignored, e.g. duration 60000 and
                // position 59500 leaves 500. With no player the count still grows but nothing
                // seeks.
                if (player != null && player.duration - player.currentPosition <= 1000) {
                    return true
                }
                adItem.nudgeCount += 10
                adItem.handler.removeCallbacksAndMessages(null)
                TrailListAdapter.sendItemClickEvent(trailViewHolder, "right_double_tap")
                // Shown with a leading plus, e.g. "+20" after two taps from 0.
                trailViewHolder.binding.subtitle.text = StringBuilder().append('+').append(adItem.nudgeCount).toString()
                trailViewHolder.binding.divider.visibility = View.VISIBLE
                trailViewHolder.binding.subtitle.visibility = View.VISIBLE

                val animation = TranslateAnimation(0.0f, leftMarginLarge, arrowTopMargin, arrowTopMargin)
                animation.duration = 500L
                trailViewHolder.binding.badge.startAnimation(animation)
                trailViewHolder.adapter.playerHelper.player?.let { it.seekTo(it.currentPosition + 10000) }
                TrailListAdapter.scheduleAutoAdvance(trailViewHolder)
            }
        }
        // Double taps are always consumed, including the early returns above.
        return true
    }
}

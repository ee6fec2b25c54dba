/*
 * Handles raw touches on a trail item before passing every event to the gesture detector. A press
 * pauses the watch fragment and records where it started. Release or cancel resumes the fragment
 * and reports a hold_release post event. Horizontal movement beyond 20 px from the press point
 * drives the similar-video panel. Any touch first closes visible product placement and sets the
 * adapter's hasLoaded flag.
 */
package app.lanravo.revamp.watch.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import app.lanravo.databinding.TrailItemBinding
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey

class TrailTouchListener(val adapter: TrailAdapter, val binding: TrailItemBinding, val holder: TrailAdapter.TrailViewHolder, val detector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (this.binding.viewModel!!.isProductPlacementVisible()) {
            this.binding.viewModel!!.closeProductPlacement()
            this.adapter.hasLoaded = true
        }
        var trailBinding = this.adapter.getTrailBinding(this.holder.adapterPosition)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // swipeOffset keeps the press x for the whole gesture; move events compare against
                // it and never update it.
                this.adapter.swipeOffset = event.x
                this.adapter.watchFragment.onPause()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                // Moving right by more than 20 px stops the similar video with source swipe_left;
                // for example, from 100 to 125 qualifies since 100 < 105. This repeats on each
                // later move event.
                if (this.adapter.swipeOffset < x - 20f) {
                    val vm = if (trailBinding != null) trailBinding.viewModel else null
                    if (vm != null && vm.similarVideoHandler != null) {
                        val similarVideoHandler = vm.similarVideoHandler
                        if (similarVideoHandler != null) {
                            similarVideoHandler.setSource(FireBaseAnalyticsParamKey.swipe_left.name)
                        }
                    }
                    if (vm != null) {
                        vm.stopSimilarVideo()
                    }
                }
                // Moving left by more than 20 px closes product placement and opens the
                // similar-video panel with source swipe_right.
                if (this.adapter.swipeOffset > x + 20f) {
                    val vm = if (trailBinding != null) trailBinding.viewModel else null
                    if (vm != null) {
                        val similarVideoHandler = vm.similarVideoHandler
                        if (similarVideoHandler != null) {
                            similarVideoHandler.setSource(FireBaseAnalyticsParamKey.swipe_right.name)
                        }
                    }
                    if (vm != null) {
                        vm.closeProductPlacement()
                        val similarVideoHandler2 = vm.similarVideoHandler
                        if (similarVideoHandler2 != null) {
                            similarVideoHandler2.openPanel()
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                this.adapter.watchFragment.onResume()
                if (this.holder.adapterPosition != -1) {
                    var trailModel = this.adapter.getModel(this.holder.adapterPosition)
                    if (trailModel as? TrailModel != null) {
                        val playerHelper = this.adapter.playerHelper
                        val trailDetails = (trailModel as TrailModel).trailDetails
                        (if (trailDetails != null) trailDetails.id else null).let { playerHelper.sendPostEvent("post_view", "", "hold_release", "click", it, "") }
                    }
                }
            }
            else -> {
            }
        }
        // Every event reaches the detector so TrailGestureListener still sees taps and long
        // presses; returning true consumes the touch.
        this.detector.onTouchEvent(event)
        return true
    }
}

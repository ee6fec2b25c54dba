/*
 * Interprets gestures on a trail item. A double tap calls skipBackward or skipForward on the
 * current page's view model, and a long press reports a hold_start post event. A single tap either
 * closes product placement or toggles playing and the similar-video view. It reads and writes the
 * adapter's hasLoaded and hasPendingLoad flags, which the touch listener also sets. Both tap
 * handlers swallow any exception.
 */
package app.lanravo.revamp.watch.adapter

import android.view.GestureDetector
import android.view.MotionEvent

import app.lanravo.databinding.TrailItemBinding
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey

class TrailGestureListener(val adapter: TrailAdapter, val binding: TrailItemBinding, val holder: TrailAdapter.TrailViewHolder) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(event: MotionEvent?): Boolean {
        if (event != null) {
            try {
                var binding = this.binding
                // A double tap on the left half of the screen skips backward, on the right half forward
                if (event.x < binding.root.context.resources.displayMetrics.widthPixels / 2) {
                    // The page's binding is looked up in PostViewPagerAdapter.allBindings by the
                    // pager's current item; a failed cast or lookup lands in the empty catch.
                    var postItemBinding = (binding.vpContainer.adapter as PostViewPagerAdapter).allBindings.get(binding.vpContainer.currentItem)
                    val vm = postItemBinding.viewModel
                    if (vm != null) {
                        vm.skipBackward(binding.root)
                    }
                } else {
                    var postItemBinding = (binding.vpContainer.adapter as PostViewPagerAdapter).allBindings.get(binding.vpContainer.currentItem)
                    val vm = postItemBinding.viewModel
                    if (vm != null) {
                        vm.skipForward(binding.root)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        // Returning true claims the double tap even when event is null or nothing was skipped.
        return true
    }

    override fun onLongPress(event: MotionEvent?) {
        super.onLongPress(event)
        // -1 is RecyclerView.NO_POSITION, seen while the holder is not bound to an item.
        if (this.holder.adapterPosition == -1) {
            return
        }
        var trailModel = TrailAdapter.getModelAt(this.adapter, this.holder.adapterPosition)
        if (trailModel as? TrailModel != null) {
            val playerHelper = this.adapter.playerHelper
            val trailDetails = (trailModel as TrailModel).trailDetails
            (if (trailDetails != null) trailDetails.id else null).let { playerHelper.sendPostEvent("post_view", "", "hold_start", "click", it, "") }
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
        try {
            // A null viewModel throws here, and the whole tap is swallowed by the catch.
            var vm = this.binding.viewModel!!
            // hasLoaded is set by the touch listener when the same touch already closed product
            // placement, so that tap only closes it instead of toggling playback.
            if (vm.isProductPlacementVisible() || this.adapter.hasLoaded) {
                vm.closeProductPlacement()
            } else {
                if (vm.isSimilarVideoActive()) {
                    if (vm.similarVideoHandler != null) {
                        val similarVideoHandler = vm.similarVideoHandler
                        if (similarVideoHandler != null) {
                            similarVideoHandler.setSource(FireBaseAnalyticsParamKey.on_screen_tap.name)
                        }
                    }
                    vm.stopSimilarVideo()
                    this.adapter.hasPendingLoad = false
                }
                // xor with true flips the playing flag.
                vm.isPlaying.set(vm.isPlaying.get().xor(true))
                // With isAbTestEnabled set, a playing player is paused only when ready (state 3)
                // and no placement, similar video or pending load is active, toggling the similar
                // video first; a paused player is simply resumed.
                if (vm.isAbTestEnabled.get()) {
                    var postItemBinding = (this.binding.vpContainer.adapter as PostViewPagerAdapter).allBindings.get(this.binding.vpContainer.currentItem)
                    val playerView = postItemBinding.watchBody.playerView
                    if (playerView.player.playWhenReady) {
                        val trailVm = this.binding.viewModel!!
                        if (!trailVm.isProductPlacementVisible() && !this.adapter.hasLoaded && !trailVm.isSimilarVideoActive() && !this.adapter.hasPendingLoad) {
                            val player = playerView.player
                            if (player != null && player.playbackState == 3) {
                                if (!vm.isSimilarVideoActive() && !this.adapter.hasPendingLoad && playerView.player.playWhenReady) {
                                    vm.toggleSimilarVideo()
                                }
                                playerView.player?.playWhenReady = !playerView.player.playWhenReady
                            }
                        }
                    } else {
                        playerView.player?.playWhenReady = !playerView.player.playWhenReady
                    }
                }
            }
            // Reset on every tap that gets this far without an exception, so the flag affects at
            // most one tap.
            this.adapter.hasLoaded = false
        } catch (ignored: Exception) {
        }
        return true
    }
}

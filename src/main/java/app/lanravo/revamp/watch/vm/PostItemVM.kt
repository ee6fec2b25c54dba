/*
 * Drives the skip-back and skip-forward buttons of a post in a ViewPager2. Posts of type 0 step
 * between pages. Any other type seeks the player by skipDuration and moves to another page only at
 * the start. Each press logs an analytics event and raises a pressed flag for 500 ms so the view
 * can show feedback.
 */
package app.lanravo.revamp.watch.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.util.NonNullObservableField

class PostItemVM(
    private val playerHelper: ExoPlayerHelper,
    private val viewPager: ViewPager2,
    val trailVM: TrailItemVM,
    postModel: PostModel,
    private val onTrailFinished: () -> Unit
) : ViewModel() {

    val postModel = NonNullObservableField(postModel)
    val backwardPressed = ObservableBoolean(false)
    val forwardPressed = ObservableBoolean(false)
    /**
     * Skip step in milliseconds.
     */
    private var skipDuration = 10000L

    fun skipBackward(view: View) {
        playerHelper.sendEvent("post_view", "", "skip_backward", "click", postModel.get().id, "")
        backwardPressed.set(true)
        view.postDelayed({
            backwardPressed.set(false)
        }, 500L)

        // Example: at 25000 ms a back press seeks to 15000; at 8000 ms on page 3 it goes to page 2
        // instead; on page 0 it restarts from 0.
        when (postModel.get().type) {
            0 -> {
                if (viewPager.currentItem == 0)
                    return
                // The false argument moves pages without a smooth scroll animation.
                viewPager.setCurrentItem(viewPager.currentItem - 1, false)
            }
            else -> playerHelper.player?.let {
                if (it.currentPosition <= skipDuration) {
                    if (viewPager.currentItem == 0) {
                        it.seekTo(0)
                    } else {
                        viewPager.setCurrentItem(viewPager.currentItem - 1, false)
                    }
                } else {
                    it.seekTo(it.currentPosition - skipDuration)
                }
            }
        }
    }

    fun skipForward(view: View) {
        playerHelper.sendEvent("post_view", "", "skip_forward", "click", postModel.get().id, "")
        forwardPressed.set(true)
        view.postDelayed({
            forwardPressed.set(false)
        }, 500L)

        when (postModel.get().type) {
            0 -> {
                val position = viewPager.currentItem
                val adapter = viewPager.adapter
                // A null adapter never counts as the last page, so the pager is asked to move
                // forward.
                if (adapter != null && position == adapter.itemCount - 1)
                    onTrailFinished()
                else
                    viewPager.setCurrentItem(viewPager.currentItem + 1, false)
            }
            else -> {
                playerHelper.player?.run {
                    // A model duration of 0 falls back to the player's own duration; if both are 0
                    // the press does nothing.
                    val duration = postModel.get().duration.takeIf { it != 0L }
                        ?: this.duration
                    if (duration == 0L) {
                        return@run
                    }
                    // Example: position 55000 and duration 60000 give 65000, which is not below
                    // 60000, so it seeks to 60000 instead of past the end.
                    if (this!!.currentPosition + skipDuration < duration) {
                        seekTo(this.currentPosition + skipDuration)
                    } else {
                        seekTo(duration)
                    }
                }
            }
        }
    }
}

/*
 * Handles single taps on an ad player: it toggles the overlay when a view model and event exist,
 * always resumes playback, and consumes the tap.
 */
package obfuscated

import android.view.GestureDetector
import android.view.MotionEvent

class PlayerTapListener(val owner: AdViewHolder) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        val viewModel = owner.binding.viewModel
        if (viewModel != null && e != null) {
            viewModel.getUiState().overlay.shown.set(!viewModel.getUiState().overlay.shown.get())
        }
        owner.adapter.playerHelper.resumePlayback()
        return true
    }
}

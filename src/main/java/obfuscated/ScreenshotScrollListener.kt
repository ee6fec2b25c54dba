package obfuscated

import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The user dragging the details screen's screenshots takes over from the automatic pan, which stops.
 */
class ScreenshotScrollListener(private val activity: GameDetailsActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.animator?.cancel()
        }
    }
}

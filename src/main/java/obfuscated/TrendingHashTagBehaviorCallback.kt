package obfuscated

import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trends.TrendingHashTagActivity
import app.lanravo.util.toro.widget.Container

/**
 * When the coordinator behavior moves the video grid, the grid is told its scroll came to rest,
 * so it picks again which of its videos play.
 */
class TrendingHashTagBehaviorCallback(private val activity: TrendingHashTagActivity) :
    Container.BehaviorCallback {
    override fun onBehaviorChanged() {
        activity.binding.videoContainer.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
    }
}

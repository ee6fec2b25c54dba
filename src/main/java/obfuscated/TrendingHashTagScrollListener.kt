/*
 * Loads the next page of the trending hashtag feed when the user scrolls down close to the end of
 * a staggered grid. It takes the largest last visible position across all spans. Once that
 * position is within the final few items, it shows a GIF loader in the activity's iconView and
 * calls the view model's loadFeeds.
 */
package obfuscated

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.lanravo.scene.trends.TrendingHashTagActivity
import app.selravo.R
import app.selravo.core.view.layoutmanager.SmoothScrollStaggeredLayoutManager
import com.bumptech.glide.Glide

class TrendingHashTagScrollListener(
  private val activity: TrendingHashTagActivity
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    // Only downward scrolls with a positive dy are checked; upward and purely horizontal scrolls
    // do nothing.
    if (dy > 0) {
      val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
      totalItemCount?.let {
        // The cast assumes the layout manager is a SmoothScrollStaggeredLayoutManager; any other
        // type throws ClassCastException.
        val staggeredLayoutManager: StaggeredGridLayoutManager =
          recyclerView.layoutManager as SmoothScrollStaggeredLayoutManager
        // Largest last visible position over all spans
        var lastVisibleItem = staggeredLayoutManager.findLastVisibleItemPositions(null)[0]
        for (i in 1 until staggeredLayoutManager.spanCount) {
          val position = staggeredLayoutManager.findLastVisibleItemPositions(null)[i]
          if (position > lastVisibleItem) {
            lastVisibleItem = position
          }
        }
        // Example: with 20 items the test is position > 16, so a last visible position of 17, 18
        // or 19 triggers loading. It triggers again on each further downward scroll event while
        // the position stays in that range.
        if (lastVisibleItem > totalItemCount - 4) {
          with(activity.binding) {
            iconView.visibility = View.VISIBLE
            val requestBuilder = Glide.with(iconView.context).asGif()
              .load(R.raw.watch_loader)
            requestBuilder.into(iconView)
            activity.viewModel.loadFeeds()
          }
        }
      }
    }
  }
}

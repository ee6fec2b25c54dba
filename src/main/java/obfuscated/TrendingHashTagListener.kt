/*
 * Callbacks for selecting or dismissing a hashtag view model, clicking a feed item, and pressing
 * the details and share buttons at a position.
 */
package obfuscated

import android.view.View
import app.lanravo.revamp.model.Feed
import app.lanravo.scene.trends.TrendingHashTagVM

interface TrendingHashTagListener {
    fun onHashTagSelected(viewModel: TrendingHashTagVM)
    fun onHashTagDismissed(viewModel: TrendingHashTagVM)
    fun onFeedItemClicked(feed: Feed, view: View?, position: Int)
    fun onDetailsButtonClicked(position: Int)
    fun onShareButtonClicked(position: Int)
}

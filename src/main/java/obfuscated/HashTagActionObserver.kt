package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.trends.TrendingHashTagActivity

/**
 * Watches the hashtag download. When the hashtags arrive, the strip shows them in place of its
 * placeholders, the hashtag the page was opened for (HASHTAG_ID, else the first) is selected and
 * its feed starts loading. Other events leave the page as it is.
 */
class HashTagActionObserver(private val activity: TrendingHashTagActivity) : Observer<DownloadEvent> {

    override fun onChanged(value: DownloadEvent) {
        if (value != DownloadEvent.HASHTAG_DOWNLOAD_SUCCESS) return
        val hashtags = activity.viewModel.repository.hashtags
        // With no hashtag there is no feed to load.
        if (hashtags.isEmpty()) return
        val adapter = activity.binding.recyclerView.adapter as HashtagListAdapter
        adapter.hashTags = ArrayList(hashtags)
        adapter.notifyDataSetChanged()
        val wantedId = activity.intent.getIntExtra("HASHTAG_ID", -1)
        val index = hashtags.indexOfFirst { it.id == wantedId }.coerceAtLeast(0)
        activity.setSelectedPosition(adapter.selectedPosition, index)
        activity.binding.recyclerView.scrollToPosition(index)
        activity.viewModel.loadFeeds()
    }
}

package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * Receives a TV page's episode data (WatchVM.selravoTvEvents). TV pages skip the adapter in
 * onViewCreated and build it here around the loaded series; the episodes fill the feed and the
 * loader hides.
 */
class SelravoTvEventsObserver(private val fragment: WatchFragment) : Observer<EpisodeModel> {
    override fun onChanged(value: EpisodeModel) {
        fragment.watchVm.episodeModel = value
        fragment.setupAdapter(value)
        fragment.setupRecyclerView()
        fragment.appendTrails(ArrayList(RatingFeedbackHelper.toTrailModels(value.episodesDetails)))
        fragment.binding.ivLoading.visibility = View.GONE
    }
}

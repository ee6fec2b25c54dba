/*
 * Per-row view model for an episode: updateValues copies an episode's number, view count,
 * thumbnail and row position into observables and remembers the model. episodeItemClick later
 * forwards that model's trail id to the adapter's callback.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer.vm

import app.lanravo.revamp.features.trelltvepisodedrawer.EpisodesAdapter
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel

import androidx.databinding.ObservableField

class EpisodeDetailVM(private val episodeClickCallback: EpisodesAdapter.EpisodeItemClickCallback) {

    private lateinit var episodeModel: SingleEpisodeResponseModel

    val episodeNumber = ObservableField<Int>()
    val viewsCount = ObservableField<Long>(0L)
    val thumbnailUrl = ObservableField<String>("")
    val position = ObservableField<Int>()

    fun updateValues(episodeModel: SingleEpisodeResponseModel, position: Int) {
        episodeNumber.set(episodeModel.episodeNumber)
        // A missing trailInfo or trailDetails shows 0 views.
        viewsCount.set(episodeModel.trailInfo?.trailDetails?.viewsCount ?: 0L)
        thumbnailUrl.set(episodeModel.thumbnailUrl)
        this.position.set(position)
        this.episodeModel = episodeModel
    }

    fun episodeItemClick() {
        // Requires updateValues to have run first; a null episodeTrailId makes the tap do nothing.
        episodeModel.episodeTrailId?.let { episodeClickCallback.episodeItemClick(it.toLong()) }
    }

}

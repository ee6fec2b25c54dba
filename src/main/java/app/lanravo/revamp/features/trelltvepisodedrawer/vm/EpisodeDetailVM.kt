package app.lanravo.revamp.features.trelltvepisodedrawer.vm

import app.lanravo.revamp.features.trelltvepisodedrawer.EpisodesAdapter
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel

import obfuscated.ObservableValue

class EpisodeDetailVM(private val episodeClickCallback: EpisodesAdapter.EpisodeItemClickCallback) {

    private lateinit var episodeModel: SingleEpisodeResponseModel

    val episodeNumber = ObservableValue<Int>()
    val viewsCount = ObservableValue<Long>(0L)
    val thumbnailUrl = ObservableValue<String>("")
    val position = ObservableValue<Int>()

    /**
     * A missing trailInfo or trailDetails shows 0 views rather than leaving the old value.
     */
    fun updateValues(episodeModel: SingleEpisodeResponseModel, position: Int) {
        episodeNumber.set(episodeModel.episodeNumber)
        viewsCount.set(episodeModel.trailInfo?.trailDetails?.viewsCount ?: 0L)
        thumbnailUrl.set(episodeModel.thumbnailUrl)
        this.position.set(position)
        this.episodeModel = episodeModel
    }

    /**
     * Requires updateValues to have run first. A null trail id makes the click do nothing.
     */
    fun episodeItemClick() {
        episodeModel.episodeTrailId?.let { episodeClickCallback.episodeItemClick(it.toLong()) }
    }

}

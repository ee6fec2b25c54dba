package obfuscated

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.trellcash.UserStreakInfo
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper

/**
 * Feed item of one selravo_tv episode: the series subscribe state its buttons show, the episode's
 * number and the watch streak the fragment pushes to the episode on screen.
 */
class StreakEpisodeViewModel(
    item: TrailModel,
    episode: EpisodeModel?,
    val position: Int,
    playerHelper: ExoPlayerHelper
) : MediaItem(item, playerHelper, episode) {

    /** Starts from the episode's series state; the subscribe callbacks flip it before their request. */
    val isSubscribed = ObservableBoolean(episode?.isSubscribed() ?: false)

    val episodeNumber: String? get() = trailModel.get().episodeNumber

    @JvmField
    val streakInfo = ObservableField<UserStreakInfo>()
}

package obfuscated

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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

    // Read by the episode card's binding (StreakEpisodeBinding, layout trail_tv_layout).
    /** Index of this trail's entry in the series' episode list (matched by trail id), -1 if absent. */
    val episodeIndex: Int = episode?.episodesDetails?.indexOfFirst { it.episodeTrailId != null && it.episodeTrailId == item.id } ?: -1

    private val episodeEntry = episode?.episodesDetails?.getOrNull(episodeIndex)

    /** The episode's description and name, from its entry in the series' episode list. */
    val description = ObservableField<String>(episodeEntry?.description)
    val subtitle = ObservableField<String>(episodeEntry?.name)

    /** The trail's view count. */
    val viewCount = ObservableInt(item.trailDetails?.viewsCount?.toInt() ?: 0)

    /** A compact card keeps a smaller bottom margin under its footer. */
    var isCompact: Boolean = false

    // Read by the TV card (TrailViewHolder3): which cast icon (castOn or castOff) its product
    // widget fades with the overlay, none while unset, and whether the cast label fades too.
    val isCastOn = ObservableField<Boolean>()
    val showCast = ObservableBoolean(false)

    /** Runs the TV card's delayed reveal (TrailViewHolder3.scheduleTrailReveal). */
    val handler = Handler(Looper.getMainLooper())

    /** Seconds of the card's running double-tap seek back and forward; the reveal resets both. */
    var leftCount = 0
    var rightCount = 0
}

package obfuscated

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.trellcash.UserStreakInfo
import app.lanravo.revamp.watch.model.TrailModel

/**
 * View model of one episode of a selravo_tv series in the watch feed. The fragment carries the
 * mute state from one episode to the next and pushes the streak info to the episode on screen.
 */
class EpisodeItemVM(val episode: TrailModel) : WatchableItemVM {
    val isMuted = ObservableBoolean(false)
    val streakInfo = ObservableField<UserStreakInfo>()

    override val adButlerItem: AdButlerItem? = null

    override fun release() {
        streakInfo.set(null)
    }
}

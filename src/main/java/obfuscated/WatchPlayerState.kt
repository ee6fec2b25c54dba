package obfuscated

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import io.reactivex.disposables.Disposable

/**
 * Playback progress of one feed item while it plays: the progress bar value (0-100), the elapsed
 * time text, whether the item's overlay and controls show (from the start, as the ad player's
 * VideoPlayerController has them), and the tick subscription that updates them.
 */
class WatchPlayerState(val playerHelper: ExoPlayerHelper) {
    val progress = ObservableInt(0)
    val progressText = ObservableField("")
    val isVisible = ObservableBoolean(true)
    var disposable: Disposable? = null

    /** Whether the item plays: a tap on the page toggles it, and the player follows. */
    val playing = ObservableBoolean(true).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                playerHelper.player?.playWhenReady = get()
            }
        })
    }
}

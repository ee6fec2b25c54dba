package obfuscated

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.Player
import io.reactivex.disposables.CompositeDisposable
import kotlin.Unit

/**
 * Holds playback-UI state for one ad; Handler callbacks and progressTimer subscriptions must be
 * cleared through resetProgress.
 */
class AdAttributes(
    val adapter: WatchableAdapter,
    val binding: ControlsBinding,
    val onEnded: (() -> Unit)?,
) {
    var progressHandler: Handler? = null

    var updateCount = 0
    var previewUrl: String? = null
    var mediaUrl: String? = null

    val showControls = ObservableBoolean(false)
    /** Set by the ad page's holder and AdPlaybackController: the ad shown, whether it is active and playing. */
    var adId: String? = null
    val isActive = ObservableBoolean(false)
    val playing = ObservableBoolean(false)
    val isBuffering = ObservableBoolean(false)

    val progressTimer = CompositeDisposable()
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideControls = Runnable { showControls.set(false) }

    init {
        isBuffering.addOnPropertyChangedCallback(PlayPauseIconCallback(this))
    }

    /** Controls shown by a tap hide again 3 s after the latest tap. */
    fun scheduleHideControls() {
        hideHandler.removeCallbacks(hideControls)
        hideHandler.postDelayed(hideControls, 3000L)
    }

    /**
     * Updates the ui to show the time remaining and the progress of the video
     */
    fun updateProgress() {
        val player: Player = adapter.playerHelper.player ?: return
        val position = player.currentPosition
        val duration = player.duration
        // duration is negative while unknown and zero would divide by zero, so the UI is left
        // unchanged until it is positive.
        if (duration > 0) {
            // Example: duration 95000 ms, position 20000 ms gives 75.0 s left, shown as "1:15",
            // with seekBar progress 21.
            val left: Float = (duration - position).toFloat() / 1000
            val inMins = (left / 60).toInt()
            val inSeconds: Int = (left % 60).toInt()
            // Pads single-digit seconds, so 65 s left shows "1:05".
            if (inSeconds < 10) {
                binding.timeText.text = inMins.toString() + ":0" + inSeconds
            } else {
                binding.timeText.text = inMins.toString() + ":" + inSeconds
            }
            binding.seekBar.progress = ((position.toFloat() / duration) * 100).toInt()
        }
    }

    fun resetProgress() {
        binding.timeText.text = ""
        binding.seekBar.progress = 0
        // Stops both update sources so no pending tick rewrites the just-cleared text and seek
        // bar.
        progressTimer.clear()
        progressHandler?.removeCallbacksAndMessages(null)
    }
}

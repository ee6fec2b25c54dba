package obfuscated

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import java.util.Locale

/**
 * Seek-bar controls of a video card in the watch feed (ControlsBinding: play/pause icon, seek bar,
 * time): whether the player is set to play (the icon shows pause then), whether the controls show,
 * and the progress read from the feed's shared player.
 */
class PlayerProgressPresenter(
    val playerHolder: WatchableAdapter,
    val binding: ControlsBinding,
    val mediaUrl: String?
) {
    val isBuffering = ObservableBoolean(false)
    val showControls = ObservableBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    private val hideControls = Runnable { showControls.set(false) }

    init {
        isBuffering.addOnPropertyChangedCallback(PlayPauseIconCallback(this))
    }

    /** Seek bar at the played percentage and the time played as "m:ss". */
    fun updateProgress() {
        val player = playerHolder.playerHelper.player ?: return
        val duration = player.duration
        if (duration > 0) binding.seekBar.progress = (player.currentPosition * 100 / duration).toInt()
        val seconds = player.currentPosition / 1000
        binding.timeText.text = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** Controls shown by a tap hide again 3 s after the latest tap. */
    fun scheduleHideControls() {
        handler.removeCallbacks(hideControls)
        handler.postDelayed(hideControls, 3000L)
    }
}

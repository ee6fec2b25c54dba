package obfuscated

import android.widget.SeekBar
import app.lanravo.revamp.watch.util.ExoPlayerHelper

/**
 * A trail page's seek bar drives the shared player: when the user lets go of the thumb the player
 * seeks to that share of the video. A seek backwards is reported to [onRewind] with the new
 * progress; every seek to [onSeekTracked] with the progress the drag started at, the new progress
 * in percent of the bar, and the new progress.
 */
object SeekBarBinder {
    @JvmStatic
    fun bind(
        helper: ExoPlayerHelper,
        seekBar: SeekBar,
        onRewind: (Int) -> kotlin.Unit,
        onSeekTracked: (Int, Float, Int) -> kotlin.Unit
    ) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var startProgress = 0

            override fun onStartTrackingTouch(bar: SeekBar) {
                startProgress = bar.progress
            }

            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                val player = helper.player ?: return
                if (bar.max <= 0) return
                if (bar.progress < startProgress) onRewind(bar.progress)
                player.seekTo(player.duration * bar.progress / bar.max)
                onSeekTracked(startProgress, bar.progress * 100f / bar.max, bar.progress)
            }
        })
    }
}

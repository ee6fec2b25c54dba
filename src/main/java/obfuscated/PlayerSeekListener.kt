/*
 * Turns seek-bar drags into player seeks and analytics events, treating the bar as a 0–100 percent
 * scale. Touch start saves the starting progress in host.updateCount. Touch end compares the final
 * progress against it to log the direction and possibly fire host.onEnded, then resets the saved
 * value to 0.
 */
package obfuscated

import android.widget.SeekBar
import com.google.android.exoplayer2.Player

class PlayerSeekListener(val host: AdAttributes) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            host.playerHolder.playerComponent.player?.let {
                // For example, progress 25 on a 200000 ms track seeks to 50000 ms. Changes not
                // made by the user are ignored, so progress set in code does not trigger a seek.
                it.seekTo((it.duration.toFloat() * progress / 100).toLong())
            }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        host.updateCount = bar?.progress ?: 0
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        val p: Player = host.playerHolder.playerComponent.player ?: return
        val progress = (p.duration.toFloat() * (bar?.progress ?: 0) / 100)

        // "0" when dragged forward, "1" otherwise
        AdAnalytics.logSliderDrag(
            if ((bar?.progress ?: 0) > host.updateCount) "0" else "1",
            host.previewUrl ?: host.mediaUrl ?: "",
            progress.toInt(),
            host.mediaUrl == null,
            null
        )

        // Releasing at or behind the start point invokes onEnded, including when the bar did not
        // move or is null. Only a forward drag skips it.
        if ((bar?.progress ?: 0) <= host.updateCount) {
            host.onEnded?.invoke()
        }
        host.updateCount = 0
    }
}

package app.lanravo.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.daasuu.gpuv.player.GPUPlayerView
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Holds the filter screen's player: setPlayer puts a GL player view in this frame (once) so a
 * filter can be set on it; playerView stays null until a player is set.
 */
class SelravoPlayerHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var player: SimpleExoPlayer? = null
        private set
    var playerView: GPUPlayerView? = null
        private set

    fun setPlayer(player: SimpleExoPlayer) {
        val changed = this.player !== player
        this.player = player
        if (playerView == null) {
            val view = GPUPlayerView(context, null)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            playerView = view
        }
        if (changed) playerView?.setSimpleExoPlayer(player)
        playerView?.onResume()
    }
}

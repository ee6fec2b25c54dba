package app.lanravo.scene.chat.messagelist.audioplayback

import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.source.d
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.b
import com.google.android.exoplayer2.x
import obfuscated.AudioPlayerDependencies
import obfuscated.PlayerViewListener
import obfuscated.bs5
import obfuscated.cl4
import obfuscated.wk1
import obfuscated.y82
import obfuscated.z82

class AudioPlayerHelper(
    private val activity: AppCompatActivity,
    private val dependencies: AudioPlayerDependencies,
) : wk1 {

    /**
     * One player per message id, kept until e() releases them all. linkedMapOf makes the loops
     * below visit players in creation order.
     */
    private val players = linkedMapOf<String, x>()
    var playerView: PlayerView? = null
    var currentMessageId: String? = null

    init {
        activity.lifecycle.a(this)
    }

    fun play(messageId: String, url: String, playerView: PlayerView) {
        // One player per message, created on first playback
        val player = players.getOrPut(messageId) {
            val builder = i.b(
                activity,
                z82(dependencies.renderersFactory),
                y82(
                    d(
                        b.a_2(activity),
                        dependencies.extractorsFactory
                    )
                )
            )
            bs5.f(!builder.u)
            builder.u = true
            x(builder)
        }

        val playerListener = PlayerViewListener(playerView)
        player.d.f0(playerListener)
        playerView.player = player
        if (player.A() == 4) {
            player.t(0)
        }

        // The same message again skips the source setup and the previous-view reset, and only
        // calls w(true).
        if (currentMessageId == messageId) {
            player.w(true)
            return
        }

        // A source is attached only while the player has none, so returning to a message reuses
        // its loaded media.
        if (player.V() == null) {
            player.a(dependencies.mediaSourceFactory.c(p.c(url)))
            player.d()
        }

        // Reset last known state
        val currentPlayerView = this.playerView
        // The earlier view is paused and detached so that only the new message's view holds a
        // player.
        if (currentPlayerView != null) {
            currentPlayerView.player?.run {
                pause()
            }
            currentPlayerView.player = null
            currentPlayerView.i()
        }

        // Set current state
        this.playerView = playerView
        currentMessageId = messageId
        player.w(true)
    }

    override fun a() = Unit

    override fun b(owner: cl4) = Unit

    override fun g(owner: cl4) = Unit

    override fun onCreate(owner: cl4) = Unit

    // Pauses every cached player
    override fun f(owner: cl4) {
        players.values.forEach { it.w(false) }
    }

    // Releases and forgets every cached player
    override fun e(owner: cl4) {
        players.values.forEach { it.release() }
        // After clearing, the next play() builds fresh players.
        players.clear()
    }
}

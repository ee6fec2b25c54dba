/*
 * Plays chat message audio with ExoPlayer, keeping one cached player per message id and binding it
 * to whichever PlayerView requests playback. play() builds or reuses the player and swaps its view
 * listener. For a different message it then pauses and detaches the previously active view, and
 * records the new view and id as current. The helper registers itself as an activity lifecycle
 * observer, so all players pause with the activity and are released on destroy.
 */
package app.lanravo.scene.chat.messagelist.audioplayback

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import obfuscated.DataSourceFactoryHolder
import obfuscated.PlayerViewListener

class AudioPlayerHelper(
    private val activity: AppCompatActivity,
    private val dependencies: DataSourceFactoryHolder,
) : DefaultLifecycleObserver {

    /**
     * Keyed by message id; entries stay until onDestroy, so each message's player keeps its
     * position between plays.
     */
    private val players = linkedMapOf<String, SimpleExoPlayer>()
    private val playerListeners = mutableMapOf<String, PlayerViewListener>()
    var playerView: PlayerView? = null
    /**
     * Id of the message whose player was last started; it decides between the resume shortcut and
     * the full switch in play().
     */
    var currentMessageId: String? = null

    /** The media source factory over the holder's extractors (the code's `y82(d(b.a_2(activity), extractorsFactory))`). */
    private val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSourceFactory(activity), dependencies.extractorsFactory)

    init {
        activity.lifecycle.addObserver(this)
    }

    fun play(messageId: String, url: String, playerView: PlayerView) {
        // One player per message, created on first playback
        val player = players.getOrPut(messageId) {
            SimpleExoPlayer.Builder(activity, dependencies.renderersFactory)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
        }

        val playerListener = PlayerViewListener(playerView)
        // put returns the listener previously stored for this id, which is removed so a reused
        // player stops updating an older view.
        playerListeners.put(messageId, playerListener)?.let { player.removeListener(it) }
        player.addListener(playerListener)
        playerView.player = player
        // A finished player is rewound so that pressing play again restarts from zero.
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
        }

        // Replaying the current message only resumes; the previous-view reset below is skipped.
        if (currentMessageId == messageId) {
            player.playWhenReady = true
            return
        }

        // Media is loaded and prepared only the first time a player is used; later calls keep the
        // already loaded item.
        if (player.currentMediaItem == null) {
            player.setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(url)))
            player.prepare()
        }

        // Reset last known state
        val currentPlayerView = this.playerView
        if (currentPlayerView != null) {
            currentPlayerView.player?.run {
                pause()
            }
            currentPlayerView.player = null
            currentPlayerView.showController()
        }

        // Set current state
        this.playerView = playerView
        currentMessageId = messageId
        player.playWhenReady = true
    }

    // Pauses every cached player
    override fun onPause(owner: LifecycleOwner) {
        players.values.forEach { it.playWhenReady = false }
    }

    // Releases and forgets every cached player
    override fun onDestroy(owner: LifecycleOwner) {
        // After this both maps are empty, so a later play() builds fresh players.
        players.values.forEach { it.release() }
        players.clear()
        playerListeners.clear()
    }
}

/*
 * A RecyclerView holder that plays muted video from mediaUri through a ToroExoPlayerHelper, which
 * initialize creates and release drops. Player state drives an overlay: idle, ended, buffering,
 * errors and a paused ready state fade it in, while ready-and-playing fades it out to reveal
 * playerView. play and pause do nothing until initialize has created a helper. wantsToPlay asks to
 * play only when at least three quarters of the item is visible.
 */
package obfuscated

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.lanravo.util.toro.exoplayer.Playable
import app.lanravo.util.toro.ToroPlayer
import app.lanravo.util.toro.media.PlaybackInfo
import app.lanravo.util.toro.widget.Container

/**
 * ViewHolder implementing [ToroPlayer], so that its media content is played or paused
 * while scrolling.
 */
abstract class PlayerViewHolder  constructor(val binding: ItemPlayerBinding) : RecyclerView.ViewHolder(binding.root),
    ToroPlayer {
    /**
     * Non-null only between a successful initialize and release; each player call checks it first.
     */
    private var mPlayerHelper: ToroExoPlayerHelper? = null
    var mediaUri: Uri? = null
    var trailId: String? = null

    override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
            // Without mediaUri no helper is made, so the holder plays nothing; while a helper
            // exists, further calls are ignored, which keeps one player per holder.
            if (mPlayerHelper == null && mediaUri != null) {
                val playerHelper =
                    ToroExoPlayerHelper(
                        this,
                        mediaUri!!
                    )
                playerHelper.attach(container, playbackInfo)
                playerHelper.mute()
                playerHelper.addListener(object : Playable.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_IDLE, Player.STATE_ENDED -> showElements()
                            Player.STATE_BUFFERING -> showElements()
                            Player.STATE_READY -> {
                                // READY with playWhenReady false means loaded but paused, so the
                                // overlay stays up.
                                if (playWhenReady) hideElements() else showElements()
                            }
                        }
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        showElements()
                    }

                    fun onPlayerError(e: PlaybackException) {

                    }

                })
                mPlayerHelper = playerHelper
            }
    }

    override fun pause() {
        // Errors thrown by the helper are caught and dropped, so pause and play never throw to the
        // caller.
        if (mPlayerHelper != null && mPlayerHelper!!.isPlaying) {
            try {
                mPlayerHelper!!.pause()
            } catch (e: Exception) {
            }
        }
    }

    override fun isPlaying(): Boolean {
        return try {
            mPlayerHelper != null && mPlayerHelper!!.isPlaying
        } catch (e: Exception) {
            false
        }
    }

    override fun getCurrentPlaybackInfo(): PlaybackInfo {
        // Before initialize or after release, a new default PlaybackInfo is returned.
        return mPlayerHelper?.playbackInfo ?: PlaybackInfo()
    }

    override fun play() {
        if (mPlayerHelper != null && !mPlayerHelper!!.isPlaying) {
            try {
                mPlayerHelper!!.play()
            } catch (e: Exception) {
            }
        }
    }

    override fun release() {
        if (mPlayerHelper != null) mPlayerHelper!!.release()
        // Clearing the field lets a later initialize build a new helper.
        mPlayerHelper = null
    }

    fun showElements() {
        // The guard skips the fade-in when the overlay is already fully shown.
        if (binding.overlay.visibility != View.VISIBLE || binding.overlay.alpha < 1F) {
            // Removing the listener first stops a running fade-out's end callback from setting the
            // overlay INVISIBLE after this fade-in begins.
            binding.overlay.animate().setListener(null)
            binding.overlay.visibility = View.VISIBLE
            binding.overlay.animate().setDuration(300).alpha(1F)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Once the overlay is opaque, the video and spinner beneath it are hidden.
                        binding.playerView.visibility = View.INVISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.overlay.animate().setListener(null)
                    }
                })
        }
    }

    fun hideElements() {
        if (binding.overlay.visibility != View.INVISIBLE) {
            binding.progressBar.visibility = View.INVISIBLE
            // playerView is shown before the fade starts, so the video appears through the overlay
            // as it fades.
            binding.playerView.visibility = View.VISIBLE
            binding.overlay.animate().setDuration(300).alpha(0F)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // INVISIBLE is set only at the end, so during the fade showElements' guard
                        // still sees VISIBLE with alpha below 1 and can start a fade-in.
                        binding.overlay.visibility = View.INVISIBLE
                        binding.overlay.animate().setListener(null)
                    }
                })
        }
    }

    override fun getPlayerView(): View {
        return binding.playerView
    }

    override fun getPlayerOrder(): Int {
        // Follows adapter position, which is NO_POSITION (-1) for a holder that isn't bound.
        return adapterPosition
    }

    override fun wantsToPlay(): Boolean {
        return try {
            // For example, an item 400 px tall with 300 px on screen gives 0.75 and qualifies,
            // while 299 px on screen does not.
            ToroVisibility.computeVisibleFraction(
                this,
                this.itemView.parent
            ) >= 0.75
        } catch (e: Exception) {
            // If the fraction can't be computed, the player is released and playback is declined.
            release()
            false
        }
    }

    override fun toString(): String {
        return "ExoPlayer {" + hashCode().toString() + " " + adapterPosition.toString() + '}'
    }
}

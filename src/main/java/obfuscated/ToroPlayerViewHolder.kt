/*
 * A base RecyclerView view holder that plays one video item through a lazily created ExoPlayer
 * helper and fades the item's overlay elements in and out as playback state changes. The container
 * drives it through ToroPlayer: wantsToPlay checks the visible fraction, initialize builds the
 * helper from the media URI, and play, pause and release act on that helper. The media URI must be
 * set before initialize is called; otherwise no helper is made, and play and pause do nothing. The
 * video lock flag blocks hiding of the elements but not showing them.
 */
package obfuscated

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import app.lanravo.util.toro.exoplayer.Playable
import app.lanravo.util.toro.ToroPlayer
import app.lanravo.util.toro.media.PlaybackInfo
import app.lanravo.util.toro.widget.Container

abstract class ToroPlayerViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root), ToroPlayer {
    /**
     * Null until initialize runs with a media URI; release sets it back to null so that the next
     * initialize builds a fresh helper.
     */
    private var mPlayerHelper: ToroExoPlayerHelper? = null
    private var mediaUri: Uri? = null
    private var trailId: String? = null
    private var isVideoLocked: Boolean = false

    fun hideElements() {
        // Skips the fade when the elements are already hidden or the video is locked, so a locked
        // item keeps its elements on screen.
        if (binding.elementsLayout.visibility != View.INVISIBLE && !isVideoLocked) {
            binding.overlayView.visibility = View.INVISIBLE
            binding.playerView.visibility = View.VISIBLE
            binding.elementsLayout.animate().setDuration(300).alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Visibility becomes INVISIBLE only after the 300 ms fade ends; the
                            // listener is then cleared so it does not fire on later animations of
                            // the same view.
                            binding.elementsLayout.visibility = View.INVISIBLE
                            binding.elementsLayout.animate().setListener(null)
                        }
                    })
        }
    }

    fun getTrailId() = trailId
    fun isVideoLocked() = isVideoLocked
    fun setVideoLocked(videoLocked: Boolean) {
        this.isVideoLocked = videoLocked
    }

    fun getMediaUri() = mediaUri
    fun setMediaUri(mediaUri: Uri?) {
        this.mediaUri = mediaUri
    }

    fun setTrailId(trailId: String?) {
        this.trailId = trailId
    }

    override fun getPlayerView(): View = binding.playerView

    /**
     * Falls back to a new default PlaybackInfo when no helper exists, for example before
     * initialize or after release.
     */
    override fun getCurrentPlaybackInfo(): PlaybackInfo = mPlayerHelper?.playbackInfo ?: PlaybackInfo()

    override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
        // Repeated calls keep the existing helper, so the playbackInfo passed in is used only on
        // the first call.
        if (mPlayerHelper == null) {
            mediaUri?.let {
                mPlayerHelper = ToroExoPlayerHelper(this, it).apply {
                    attach(container, playbackInfo)
                    mute()
                    addListener(object : Playable.EventListener {
                        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                            when (playbackState) {
                                // Only STATE_READY with playWhenReady hides the elements; every
                                // other state, and any player error, shows them.
                                Player.STATE_READY ->
                                    if (playWhenReady) hideElements()
                                    else showElements()

                                Player.STATE_ENDED -> showElements()

                                else -> showElements()
                            }
                        }

                        override fun onPlayerError(error: ExoPlaybackException) {
                            showElements()
                        }
                    })
                }
            }
        }
    }

    override fun getPlayerOrder() = adapterPosition

    /**
     * An exception from the helper is read as not playing.
     */
    override fun isPlaying() = try {
        mPlayerHelper?.isPlaying() ?: false
    } catch (e: Exception) {
        false
    }

    override fun play() {
        // Acts only when the helper reports not playing; with no helper the check gives null,
        // which is not false, so nothing happens.
        if (mPlayerHelper?.isPlaying() == false) {
            try {
                mPlayerHelper?.play()
            } catch (e: Exception) {

            }
        }
    }

    override fun pause() {
        if (mPlayerHelper?.isPlaying() == true) {
            try {
                mPlayerHelper?.pause()
            } catch (e: Exception) {

            }
        }


    }

    override fun release() {
        mPlayerHelper?.release()
        mPlayerHelper = null
    }

    fun showElements() {
        // Also runs while a hide fade is partway done, because the view is still VISIBLE but its
        // alpha is below 1.
        if (binding.elementsLayout.visibility != View.VISIBLE || binding.elementsLayout.alpha < 1f) {
            // Cancelling with the listener cleared stops a pending hide from setting INVISIBLE
            // after this show has started.
            binding.elementsLayout.animate().setListener(null).cancel()
            binding.elementsLayout.visibility = View.VISIBLE
            binding.elementsLayout.animate().setDuration(300).alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Once the elements are fully shown, the player and overlay views
                            // underneath are hidden.
                            binding.playerView.visibility = View.INVISIBLE
                            binding.overlayView.visibility = View.INVISIBLE
                            binding.elementsLayout.animate().setListener(null)
                        }
                    })
        }
    }

    override fun wantsToPlay(): Boolean {
        return try {
            // Plays only when at least 75% of the item is visible: 0.8 qualifies and 0.6 does not.
            // A failure while measuring releases the player and declines.
            ToroVisibility.computeVisibleFraction(this, itemView.parent) >= 0.75
        } catch (e: Exception) {
            release()
            false
        }
    }

    /**
     * For hash code 12345 at adapter position 3 this gives "ExoPlayer {12345 3}".
     */
    override fun toString() = StringBuilder("ExoPlayer {").apply {
        append(hashCode()).append(' ')
        append(adapterPosition).append('}')
    }.toString()


}

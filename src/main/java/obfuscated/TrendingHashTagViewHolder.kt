/*
 * Binds a trending hashtag feed row whose muted video autoplays, through a lazily created player
 * helper, once the row is mostly visible. The player's state changes drive an overlay frame. When
 * playback is ready and running, the overlay fades out to reveal the video; when playback is
 * paused, ends, buffers or fails, the overlay fades back in and hides the video and thumbnail.
 * play, pause and release guard against a missing helper and swallow player exceptions, and
 * release clears the helper so the next play call builds a fresh one.
 */
package obfuscated

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.model.Feed
import app.selravo.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import app.lanravo.util.toro.ToroPlayer
import app.lanravo.util.toro.ToroUtil
import app.lanravo.util.toro.exoplayer.ExoPlayerViewHelper
import app.lanravo.util.toro.media.PlaybackInfo
import app.lanravo.util.toro.widget.Container

class TrendingHashTagViewHolder(
    val binding: TrailBindingBase,
    private val trendingHashTagClickCallback: TrendingHashTagListener
) : RecyclerView.ViewHolder(binding.root), ToroPlayer {
    var feed: Feed? = null
    var playerHelper: ExoPlayerViewHelper? = null
        private set
    /**
     * Must be set before play(container, info) for a player to be created. Changing it later has
     * no effect while a helper exists.
     */
    var videoUri: Uri? = null
    private val pulseAnimation: Animation =
        AnimationUtils.loadAnimation(binding.root.context, R.anim.pulse_reverse)!!

    init {
        val lp = itemView.layoutParams
        // Height is half the screen width times 1.5555556, so a screen 1080 px wide gives 840 px.
        // The screen, not the parent, sets the size.
        lp.height =
            (Resources.getSystem().displayMetrics.widthPixels * 1.5555556F / 2).toInt()
        itemView.layoutParams = lp

        // Callbacks receive the adapter position at click time, which is RecyclerView.NO_POSITION
        // (-1) if the row is no longer bound.
        binding.detailsButton.setOnClickListener {
            trendingHashTagClickCallback.onDetailsButtonClicked(
                adapterPosition
            )
        }
        binding.shareButton.setOnClickListener {
            trendingHashTagClickCallback.onShareButtonClicked(
                adapterPosition
            )
        }
    }

    override fun play(container: Container, playbackInfo: PlaybackInfo) {
        // The helper is built only once until release and only when a video URI exists. Otherwise
        // play() below does nothing, because a null helper's isPlaying compares unequal to false.
        if (playerHelper == null && videoUri != null) {

            val uri = videoUri!!

            ExoPlayerViewHelper(
                this,
                uri
            ).apply {
                initialize(container, playbackInfo)
                playable.setVolume(0f)
                exoPlayer.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // Ready with playWhenReady reveals the video. Every other state, including
                        // ready but paused, restores the overlay.
                        when (playbackState) {
                            Player.STATE_READY -> {
                                if (playWhenReady) {
                                    (this@TrendingHashTagViewHolder).toggleVideoView()
                                } else {
                                    (this@TrendingHashTagViewHolder).showElements()
                                }
                            }
                            Player.STATE_ENDED -> {
                                (this@TrendingHashTagViewHolder).showElements()
                            }
                            else -> {
                                (this@TrendingHashTagViewHolder).showElements()
                            }
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        (this@TrendingHashTagViewHolder).showElements()
                    }
                })
            }.also { playerHelper = it }
        }
        play()
    }

    override fun stopPlayback() {
        pause()
    }

    /**
     * Acts only when the helper reports playing, and a null helper skips it.
     */
    override fun pause() {
        if (playerHelper?.isPlaying == true) {
            try {
                playerHelper?.playable?.pause()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun play() {
        if (playerHelper?.isPlaying == false) {
            try {
                playerHelper?.playable?.play()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun getCurrentPlaybackInfo(): PlaybackInfo {
        // Without a helper, a new default PlaybackInfo is returned.
        return playerHelper?.latestPlaybackInfo ?: PlaybackInfo()
    }

    override fun isPlaying(): Boolean {
        return try {
            playerHelper?.isPlaying ?: false
        } catch (ignored: Exception) {
            false
        }
    }

    override fun getPlayerView(): View {
        return binding.trailVideoView
    }

    override fun getPlayerOrder(): Int {
        return adapterPosition
    }

    override fun wantsToPlay(): Boolean {
        // The row wants playback when at least 75% of it is visible. If measuring fails, the
        // player is released and false is returned.
        return try {
            ToroUtil.getVisibleAreaOffset(
                this,
                itemView.parent
            ) >= 0.75
        } catch (ignored: Exception) {
            release()
            false
        }
    }

    override fun release() {
        playerHelper?.release()
        playerHelper = null
    }


    fun showElements() {
        // Fades the overlay in over 300 ms, then hides the player and thumbnail. It does nothing
        // if the overlay is already fully shown.
        if (binding.trailFrame.visibility != View.VISIBLE || binding.trailFrame.alpha < 1.0f) {
            // Dropping the previous listener stops a pending fade-out's end callback from hiding
            // the frame again after this fade-in starts.
            binding.trailFrame.animate().setListener(null)
            binding.trailFrame.visibility = View.VISIBLE
            binding.trailFrame.apply {
                animate()
                    .setDuration(300L)
                    .alpha(1.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.trailVideoView.visibility = View.INVISIBLE
                            binding.trailThumbImageView.visibility = View.INVISIBLE
                            // The view's animator keeps its listener across animate() calls, so it
                            // is cleared to stop later animations from rerunning this callback.
                            binding.trailFrame.animate().setListener(null)
                        }
                    })
            }
        }
    }

    private fun toggleVideoView() {
        // Skipped when the overlay is already hidden. Otherwise the video shows at once, and the
        // overlay fades out over 300 ms before becoming INVISIBLE.
        if (binding.trailFrame.visibility != View.INVISIBLE) {
            binding.trailThumbImageView.visibility = View.INVISIBLE
            binding.trailVideoView.visibility = View.VISIBLE
            binding.trailFrame.animate().setDuration(300L).alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.trailFrame.visibility = View.INVISIBLE
                        binding.trailFrame.animate().setListener(null)
                    }
                })
        }
    }

    override fun toString(): String {
        return "ExoPlayer_Trends_Hashtag_Feeds {${hashCode()} $adapterPosition}"
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}

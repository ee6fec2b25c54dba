package com.veltatix.sdkdemo.douvideo

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.veltatix.sdkdemo.utils.dataInfo.MusicInfo

/**
 * Written from its callers (the PiP screen): plays the chosen local music under a recording. While it plays it
 * reports its position (milliseconds) to the listener every 100 ms. Positions handed to seekPosition are in
 * microseconds, as the clips keep them.
 */
class MusicPlayer(context: Context) {

    interface OnPlayListener {
        fun onGetCurrentPos(currentPos: Long)
        fun onMusicPlay()
        fun onMusicStop()
    }

    var onPlayListener: OnPlayListener? = null

    /** The speed the music plays at (1 normal); applied by applyPlaySpeed. */
    var playSpeed: Float = 1f

    val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    private var currentMusic: MusicInfo? = null
    private val handler = Handler(Looper.getMainLooper())
    private val reporter = object : Runnable {
        override fun run() {
            onPlayListener?.onGetCurrentPos(exoPlayer.currentPosition)
            if (exoPlayer.playWhenReady) {
                handler.postDelayed(this, 100)
            }
        }
    }

    /** Prepares the music's file (no music: nothing to play). */
    fun setCurrentMusic(music: MusicInfo?) {
        currentMusic = music
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        val path = music?.filePath ?: return
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(java.io.File(path))))
        exoPlayer.prepare()
    }

    /** The capture screen's music (edit.music.MusicInfo): its file is fileUrl. */
    fun setCurrentMusic(music: com.veltatix.sdkdemo.edit.music.MusicInfo?) {
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        val path = music?.fileUrl
        currentMusic = if (path == null || music == null) null else MusicInfo().apply {
            filePath = path
            trimIn = music.trimIn
            trimOut = music.trimOut
            duration = music.duration
        }
        if (path == null) return
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(java.io.File(path))))
        exoPlayer.prepare()
    }

    /** Plays at the given speed from now on (1 normal). */
    fun setSpeed(speed: Float) {
        playSpeed = speed
        applyPlaySpeed()
    }

    fun applyPlaySpeed() {
        exoPlayer.setPlaybackParameters(PlaybackParameters(playSpeed))
    }

    fun seekPosition(positionUs: Long) {
        exoPlayer.seekTo(positionUs / 1000)
    }

    /** The play position in milliseconds. */
    fun getCurrentPos(): Long = exoPlayer.currentPosition

    fun startPlay() {
        if (currentMusic == null) return
        if (exoPlayer.playbackState == Player.STATE_IDLE) exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        onPlayListener?.onMusicPlay()
        handler.removeCallbacks(reporter)
        handler.post(reporter)
    }

    fun pausePlay() {
        exoPlayer.playWhenReady = false
        handler.removeCallbacks(reporter)
    }

    fun stopPlay() {
        exoPlayer.playWhenReady = false
        exoPlayer.stop()
        handler.removeCallbacks(reporter)
        onPlayListener?.onMusicStop()
    }

    fun destroyPlayer() {
        handler.removeCallbacks(reporter)
        exoPlayer.release()
    }
}

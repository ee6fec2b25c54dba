package com.veltatix.sdkdemo.douvideo

import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.SimpleExoPlayer
import com.veltatix.sdkdemo.databinding.TemplateSeekbarLayoutBinding
import com.veltatix.sdkdemo.douvideo.adapter.TemplateViewAdapter
import com.veltatix.sdkdemo.utils.TimeFormatUtil

/**
 * Written from its callers (the template preview pager's adapter and the preview card and seek bar bindings): one
 * template card's state. It shows the template, follows the shared player (progress in percent and the position as
 * text, refreshed while a player is set), plays or pauses through the adapter, seeks when the user drags, and hands
 * "use template" and screen taps to the adapter's listener.
 */
class TemplatePreviewVm(
    private val previewCallback: TemplateViewAdapter.PreviewClickListener,
    private val videoClickListener: VideoClickListener
) {
    interface VideoClickListener {
        fun playVideo(isPlaying: Boolean)
    }

    private val _videoTemplatePreview = MutableLiveData<TemplatePreview>()
    val videoTemplatePreview: LiveData<TemplatePreview> get() = _videoTemplatePreview
    val videoSeekbarVisible = ObservableBoolean(false)
    val isVideoPlaying = ObservableBoolean(false)
    val seekBarProgress = ObservableInt(0)
    val videoProgress = ObservableField<String>("")

    private var player: SimpleExoPlayer? = null
    private var templateIndex = 0
    private var seekBarLayout: TemplateSeekbarLayoutBinding? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun setTemplatePreviewData(templatePreview: TemplatePreview) {
        _videoTemplatePreview.value = templatePreview
    }

    fun setSeekBarLayout(binding: TemplateSeekbarLayoutBinding) {
        seekBarLayout = binding
    }

    fun setTemplateIndex(index: Int) {
        templateIndex = index
    }

    /** The seek bar runs from 0 to 100; a drag by the user seeks the player to that share of the video. */
    fun initSeekBar() {
        val seekBar = seekBarLayout?.sbPlayer ?: return
        seekBar.max = 100
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val p = player ?: return
                val duration = p.duration
                if (duration > 0) {
                    p.seekTo(duration * progress / 100)
                }
                seekBarProgress.set(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /** The player now playing this card (null: none); its progress is followed until disposed. */
    fun setPlayer(player: SimpleExoPlayer?) {
        this.player = player
        handler.removeCallbacks(progressUpdater)
        if (player != null) {
            videoSeekbarVisible.set(true)
            handler.post(progressUpdater)
        }
    }

    fun disposeVideoControlObservable() {
        handler.removeCallbacks(progressUpdater)
    }

    private fun updateProgress() {
        val p = player ?: return
        val position = p.currentPosition
        val duration = p.duration
        if (duration > 0) {
            seekBarProgress.set((position * 100 / duration).toInt())
        }
        // The player counts milliseconds; the module's time format takes microseconds.
        videoProgress.set(TimeFormatUtil.formatUsToString2(position * 1000))
    }

    fun onPausePlayClicked() {
        val play = !isVideoPlaying.get()
        isVideoPlaying.set(play)
        videoClickListener.playVideo(play)
    }

    fun onScreenTap() {
        videoSeekbarVisible.set(!videoSeekbarVisible.get())
        previewCallback.onScreenClicked()
    }

    fun onUseTemplateClicked() {
        _videoTemplatePreview.value?.let { previewCallback.onUseTemplateClicked(it, templateIndex) }
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 500L
    }
}

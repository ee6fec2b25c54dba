/*
 * Shows a list of template previews and plays one preview video at a time through a single shared
 * ExoPlayer. onBindViewHolder creates each position's view model lazily, records the latest
 * binding for that position, and starts playback at position 0. startPlayer releases any current
 * player, which stores that player's offset in currentMills, then builds a new player for the
 * chosen row's URL and resumes from that row's stored offset. Player state changes update the
 * row's view model, and a finished video is reported through PreviewClickListener. pauseVideo and
 * resumePlayer only toggle playWhenReady, while release frees the player.
 */
package com.veltatix.sdkdemo.douvideo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.veltatix.sdkdemo.databinding.LayoutVideoTemplatePreviewBinding
import com.veltatix.sdkdemo.douvideo.TemplatePreview
import com.veltatix.sdkdemo.douvideo.TemplatePreviewVm
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.ExoPlaybackException

class TemplateViewAdapter(
    var mContext: Context,
    var previewList: ArrayList<TemplatePreview>,
    val previewCallback: PreviewClickListener
) : RecyclerView.Adapter<TemplateViewAdapter.ViewHolder>() {
    /**
     * The one player shared by all rows. It is null before the first start and after release.
     */
    var mPlayer: SimpleExoPlayer? = null
    /**
     * Position the player is playing or last played. release uses it as the key when storing the
     * playback offset, so it must still name the old row when release runs.
     */
    var currentPosition = 0
    private val extractorsFactory = DefaultExtractorsFactory()
    /**
     * Keyed by adapter position, not by holder. startPlayer reads it to attach the player view, so
     * a position that was never bound gets a player with no view.
     */
    val bindings = mutableMapOf<Int, LayoutVideoTemplatePreviewBinding>()
    val viewModels = mutableMapOf<Int, TemplatePreviewVm>()
    /**
     * Last playback offset in milliseconds for each position. release writes it and startPlayer
     * reads it to resume.
     */
    private val currentMills = mutableMapOf<Int, Long>()

    inner class ViewHolder(val binding: LayoutVideoTemplatePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(templateVm: TemplatePreviewVm) {
            binding.vm = templateVm
        }
    }

    override fun getItemCount() = if (previewList.isNotEmpty()) previewList.size else 0

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Disposes each view model's video control subscription. The shared player is not released
        // here.
        super.onDetachedFromRecyclerView(recyclerView)
        viewModels.forEach { (_, vm) ->
            vm.disposeVideoControlObservable()
        }
    }

    fun pauseVideo() {
        // Pausing keeps the player, its buffer and its position. The view models reach this
        // through the VideoClickListener below.
        mPlayer?.playWhenReady = false
    }

    fun resumePlayer() {
        mPlayer?.playWhenReady = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The view model is created once per position and reused on every rebind. The seek bar is
        // handed to it on every bind, since a recycled row may have shown another position.
        if (viewModels[position] == null) {
            val templatePreviewVm =
                TemplatePreviewVm(previewCallback, object : TemplatePreviewVm.VideoClickListener {
                    override fun playVideo(isPlaying: Boolean) {
                        // Any row's toggle acts on the shared player, whichever position it is
                        // playing.
                        if (isPlaying) {
                            resumePlayer()
                        } else {
                            pauseVideo()
                        }
                    }

                })
            // Item data is read from previewList only when the view model is first created for
            // this position.
            templatePreviewVm.setTemplatePreviewData(previewList[position])
            viewModels[position] = templatePreviewVm
        }
        viewModels[position]?.setSeekBarLayout(holder.binding.trailSbLayout)
        viewModels[position]?.initSeekBar()
        // Keep the parent from intercepting touches while the seek bar is dragged
        holder.binding.trailSbLayout.sbPlayer.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                else -> {}
            }
            // The event still goes to the seek bar's own handler. Returning true consumes it here.
            v.onTouchEvent(event)
            true
        }
        viewModels[position]?.let { holder.bind(it) }
        // The most recent holder bound at a position replaces any earlier one.
        bindings[position] = holder.binding
        // Binding position 0 starts playback there unless another row is playing.
        if (position == 0 && (mPlayer == null || currentPosition == 0)) {
            // If position 0 is rebound while it already owns the player, this restarts it, and
            // playback resumes from the offset release just stored.
            startPlayer(0)
        }
    }

    fun release() {
        if (mPlayer == null) return
        // Hides the seek bar of the row that was playing before the player goes away.
        viewModels[currentPosition]?.videoSeekbarVisible?.set(false)
        mPlayer?.let {
            val position = it.getCurrentPosition()
            mPlayer?.let { player ->
                if (position < player.getDuration()) {
                    currentMills[currentPosition] = position
                } else {
                    currentMills[currentPosition] = 0
                }
            }
        }
        mPlayer?.release()
        mPlayer = null
    }

    fun startPlayer(position: Int) {
        val binding = bindings[position]
        // An index outside previewList throws here, before the current player is touched.
        val previewVideoUrl = previewList[position].previewVideoUrl
        // Runs before currentPosition changes, so the old row's offset is saved under the old
        // position.
        if (mPlayer != null) release()
        currentPosition = position
        val context = mContext
        val extractorsFactory = this.extractorsFactory
        val player = SimpleExoPlayer.Builder(context, extractorsFactory).build()
        mPlayer = player
        binding?.previewPlayer?.player = player

        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "player"), null)
        val mediaSourceFactory: ProgressiveMediaSource.Factory =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
        // The loader checks whether to keep loading after every 1024 * 1024 = 1048576 bytes.
        mediaSourceFactory.setContinueLoadingCheckIntervalBytes(1024 * 1024)
        val mediaItem = MediaItem.fromUri(Uri.parse(previewVideoUrl))
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
        // Falls back to 0 when this position has never been played, or when it last ended.
        val savedPosition = currentMills[position] ?: 0L
        var seek = savedPosition != 0L
        mPlayer?.apply {
            // The stored offset is passed as the start position when the media is set.
            setMediaSource(mediaSource, savedPosition)
            prepare()
        }
        mPlayer?.let {
            it.play()
            val videoControlListener = object : Player.EventListener {

                override fun onPlaybackStateChanged(state: Int) {
                    // Every state other than READY, such as buffering, idle or ended, marks the
                    // row as not playing.
                    if (state == Player.STATE_READY) {
                        viewModels[position]?.isVideoPlaying?.set(true)
                    } else {
                        viewModels[position]?.isVideoPlaying?.set(false)
                    }
                    if (state == Player.STATE_ENDED) {
                        // The end is reported with currentPosition rather than with the position
                        // captured by this listener.
                        previewCallback.onVideoEnded(currentPosition)
                    }
                }

                // The remaining overrides are empty. Only playback state changes are acted on.
                override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
                }

                override fun onEvents(player: Player, events: Player.Events) {
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                }

                override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                }


                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                }

                override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                }

                fun onPlayerErrorChanged(error: PlaybackException?) {
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                }

                override fun onPositionDiscontinuity(reason: Int) {
                }

                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
                ) {
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                }

                override fun onSeekProcessed() {
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                }

                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                }

                override fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {
                }

            }
            // The listener is added after play() is called on this player.
            it.addListener(videoControlListener)

        }
        // The row's view model gets the new player and its index only after the player is prepared
        // and playing.
        viewModels[position]?.setPlayer(mPlayer)
        viewModels[position]?.setTemplateIndex(position)
        // A nonzero stored offset is also applied by seekTo. For example, 12000 ms saved gives a
        // start position of 12000 and then a seek to 12000.
        if (seek) {
            mPlayer?.seekTo(savedPosition)
        }
        // Zoom mode fills the view and crops the video to keep its aspect ratio.
        binding?.previewPlayer?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout params. RecyclerView attaches the view itself,
        // hence false.
        return ViewHolder(
            LayoutVideoTemplatePreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Passed to every view model. The adapter itself calls onVideoEnded when a video reaches
     * STATE_ENDED.
     */
    interface PreviewClickListener {
        fun onUseTemplateClicked(templatePreview: TemplatePreview, position: Int)
        fun onVideoEnded(position: Int)

        fun onScreenClicked()
    }
}

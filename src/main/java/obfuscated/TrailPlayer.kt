/*
 * Plays one post's video on a player supplied by ExoPlayerHelper and shows a poster image until
 * the first frame is ready. playFirstPost resets the overlay and passes the first post to
 * playPost, which either stops playback for a post of type -1 or calls startPlayback.
 * startPlayback removes the previous run's listeners and attaches two new ones: a size listener
 * that picks zoom or fit, and an event listener that tracks buffering time, errors, the end of the
 * trail and banner visibility. It then sets the media source, prepares the player and logs start
 * events. The companion object holds playedCount and the latest size listener, which are shared by
 * all instances.
 */
package obfuscated

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.facebook.network.connectionclass.ConnectionClassManager
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.PostModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.revamp.watch.util.VideoCacheHelper
import com.google.android.exoplayer2.video.VideoSize
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.selravo.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.Unit

/**
 * onTrailFinished is posted 500 ms after the player reaches its end state, and onLoadingState runs
 * at most once per startPlayback run. The constructor's watchBody is used only by playFirstPost;
 * the other methods take the overlay as a parameter.
 */
class TrailPlayer(private val playerHelper: ExoPlayerHelper,
    private val trailDetailViewModel: obfuscated.MediaItem,
    private val trailCategory: String,
    private val videoCacheHelper: VideoCacheHelper,
    private val onTrailFinished: () -> Unit,
    private val onLoadingState: () -> Unit, private val watchBody: PlayerOverlayBinding) {
  companion object {
    /**
     * Incremented by every startPlayback on any instance, and never reset here; it is reported as
     * video_index, and when it equals 1 the play can count as the device's first video.
     */
    var playedCount = 0

    /**
     * Size listener attached to the shared player by the latest startPlayback.
     */
    private var sizeListener: Player.Listener? = null
  }

  /**
   * Lets STATE_ENDED post onTrailFinished only once per run; startPlayback sets it back to false.
   */
  private var ended = false
  /**
   * Screen width divided by height, computed once per instance on first use; for example, 1080 by
   * 2340 pixels gives about 0.46.
   */
  private val aspectRatio = lazy {
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenAspectRatio = screenWidth * 1f / screenHeight
    screenAspectRatio
  }

  /**
   * For the normal mode, DeviceInfo4.getLandingSrc() is used unless it returns an empty string, in
   * which case the label falls back to "trending".
   */
  fun landingSrc(): String = when(playerHelper.contentMode) {
    FeedType.trending -> "trending"
    FeedType.following -> "following"
    FeedType.normal -> if(DeviceInfo4.getLandingSrc()!="") DeviceInfo4.getLandingSrc() else "trending"
  }

  /**
   * A post of type -1 stops the player, detaches the event listener, clears isStarted and leaves
   * the poster visible without starting anything.
   */
  fun playPost(watchBody: PlayerOverlayBinding, post: PostModel) {
    if (post.type==-1) {
      val listener = playerHelper.playerListener
      if (listener != null) {
        playerHelper.player?.removeListener(listener)
      }
      playerHelper.stopPlayback()
      playerHelper.isStarted = false
      watchBody.imageViewPrimary.visibility = View.VISIBLE
      return
    }
    playerHelper.isStarted = true

    startPlayback(watchBody, post)
  }

  /**
   * A non-empty ad thumbnail wins; otherwise the post's l2Media image is loaded, which may be
   * null. PosterLoadListener shows the image view whether the load succeeds or fails.
   */
  fun loadThumbnail(watchBody: PlayerOverlayBinding, post: PostModel, ad: AdButlerItem?) {
    val placeholder = watchBody.imageViewPrimary
    val thumbnailImage = if(ad!=null){
      if (ad.metadata.thumbnailImage.isNullOrEmpty()) {
        post.l2Media?.image
      } else {
        ad.metadata.thumbnailImage
      }
    } else {
      post.l2Media?.image
    }
    Glide.with(placeholder.context)
        .load(thumbnailImage)
        .listener(PosterLoadListener(watchBody, this, placeholder))
        .into(placeholder)
  }

  /**
   * Both old listeners are removed before stopping and before the new ones are added, so events
   * from the previous post cannot reach this run's closures or counters.
   */
  fun startPlayback(watchBody: PlayerOverlayBinding, post: PostModel) {
    val oldListener = playerHelper.playerListener
    if (oldListener != null) {
      playerHelper.player?.removeListener(oldListener)
    }
    sizeListener?.let { playerHelper.player?.removeListener(it) }
    playerHelper.stopPlayback()
    playerHelper.playerView=watchBody.playerView
    playerHelper.thumbnailView=watchBody.imageViewPrimary
    videoCacheHelper.cancelOngoingDownloadsAsync()
    playerHelper.firstBufferTimeMs = 0
    playerHelper.totalBufferTimeMs = 0
    ++playedCount
    // The player is looked up by the ad URL when hasAdMedia() is true and that URL is non-null,
    // otherwise by the post's source URL. The media source chosen below checks the ad differently,
    // requiring a non-empty adMediaUrl.
    val u = if(trailDetailViewModel.hasAdMedia()) trailDetailViewModel.adItem?.adMediaUrl ?: post.sourceVideoUrl() else post.sourceVideoUrl()
    playerHelper.player = playerHelper.getPlayerByKey(u)

    watchBody.playerView.player = playerHelper.player


    // Zooms (crops) when the video ratio is within 0.2 times the pixel ratio of the screen ratio,
    // and fits otherwise. With a 0.46 screen and square pixels, a 9:16 video (0.5625) differs by
    // about 0.10 and zooms, while a 16:9 video (1.78) fits.
    val sizeChangeListener = object : Player.Listener {
      override fun onVideoSizeChanged(videoSize: VideoSize) {
        val videoAspectRatio = videoSize.width * 1f / videoSize.height
        val playerViewAspectRatio = aspectRatio.value
        if((playerViewAspectRatio - videoAspectRatio).absoluteValue < videoSize.pixelWidthHeightRatio * 0.2) {
          watchBody.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
          watchBody.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
      }
    }
    sizeListener = sizeChangeListener
    playerHelper.player?.addListener(sizeChangeListener)

    // These locals are captured by the listener below, so each startPlayback run has its own
    // buffering clock, first-buffer flag and segment-event flag.
    var bufStartTime = 0L
    var setFirstBufferTime = true
    var trailStartedSent = false
    playerHelper.playerListener = object : Player.EventListener {
      // Makes onLoadingState fire once, on whichever comes first: loading stopping, or the player
      // becoming ready with playWhenReady set.
      private var done = false

      override fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading && !done) {
          done = true
          this@TrailPlayer.onLoadingState()
        }
      }

      // A source error shows a toast on the main thread, and a renderer error restarts the whole
      // startPlayback with the same overlay and post. Every error is logged as APP_ERROR with its
      // type and the post URL and sets hasVideoError.
      override fun onPlayerError(e: ExoPlaybackException) {
        var errorValue = "exoplayer_play_error"
        if(e is ExoPlaybackException) {
          when (e.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
              errorValue = "exoplayer_source_error"
              e.sourceException.message
              val sr = Selravo.context.getString(R.string.something_went_wrong)
              if(!sr.isBlank())
                Handler(Looper.getMainLooper()).post(ToastRunnable(sr))
            }
            ExoPlaybackException.TYPE_RENDERER -> {
              errorValue = "exoplayer_renderer_error"
              e.rendererException.message
              startPlayback(watchBody, post)
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
              errorValue = "exoplayer_unexpected_error"
              e.unexpectedException.message
            }
            ExoPlaybackException.TYPE_REMOTE -> {
              errorValue = "exoplayer_remote_error"
              e.message
            }
          }
          val trailUrl = post.sourceVideoUrl() ?: ""
          val errorParams = Bundle()
          errorParams.putString(AnalyticsKey.error_type.name, "exoplayer_error")
          errorParams.putString(AnalyticsKey.error_value.name, errorValue)
          errorParams.putString(AnalyticsKey.error_metadata.name, e.message ?: "")
          errorParams.putString(AnalyticsKey.trail_url.name, trailUrl)
          AnalyticsLogger3.launchEvent(AnalyticsEvent.APP_ERROR, errorParams, ClickTrigger.auto)
        }
        playerHelper.hasVideoError = true
      }

      override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
          // firstBufferTimeMs adds up every buffering interval, but totalBufferTimeMs copies it
          // only at the first ready state after buffering. For example, buffering from 1000 to
          // 1350 ms adds 350 to both; a later 200 ms stall raises firstBufferTimeMs to 550 while
          // the total stays 350.
          Player.STATE_READY -> {
            watchBody.imageViewPrimary.visibility = View.GONE
            if (bufStartTime > 0L) {
              playerHelper.firstBufferTimeMs += (System.currentTimeMillis() - bufStartTime)
              if (setFirstBufferTime) {
                playerHelper.totalBufferTimeMs = playerHelper.firstBufferTimeMs
                setFirstBufferTime = false
              }
              bufStartTime = 0L
            }
            // trailStartedSent is set at the end of startPlayback, so the first ready state of a
            // run logs one segment event with the buffer total, the bitrate estimate and the
            // connection quality.
            if (trailStartedSent) {
              val model = trailDetailViewModel.trailModel.get()
              val segmentParams = Bundle()
              segmentParams.putString(AnalyticsKey.trail_id.name, model.trailDetails?.id)
              segmentParams.putString(AnalyticsKey.trail_name.name, model.trailDetails?.title)
              segmentParams.putString(AnalyticsKey.trail_user_id.name, model.userDetails?.id)
              segmentParams.putInt(AnalyticsKey.segment_index.name, 0)
              segmentParams.putInt(AnalyticsKey.video_index.name, playedCount)
              segmentParams.putLong(AnalyticsKey.segment_buffer_time_ms.name, playerHelper.totalBufferTimeMs)
              segmentParams.putLong(AnalyticsKey.network_speed.name, playerHelper.playerComponents.bandwidthMeter.bitrateEstimate)
              segmentParams.putString(AnalyticsKey.network_quality.name, ConnectionClassManager.getInstance().currentBandwidthQuality.name)
              AnalyticsLogger3.launchEvent(AnalyticsEvent.PLAY_VIDEO_SEGMENT, segmentParams, ClickTrigger.auto)
              trailStartedSent = false
            }
            // Fades the player view in over 50 ms from the zero alpha set by resetWatchBody, then
            // runs PlayerRevealAction.
            if (post.type!! != -1 && playWhenReady) {
              watchBody.playerView.animate().alpha(1.0f).withEndAction(PlayerRevealAction(watchBody)).setDuration(50)
            }
            // Clears the tracking flag and start time that startPlayback set just before playback
            // began.
            if (PlaybackStartTracker.isTracking) {
              System.currentTimeMillis()
              if (PlaybackStartTracker.startTime > 0L) {
                PlaybackStartTracker.startTime = 0L
              }
              PlaybackStartTracker.isTracking = false
            }
            if(playWhenReady && !done) {
              done = true
              this@TrailPlayer.onLoadingState()
            }

          }
          // Each buffering state increments the buffer count, restarts the buffering clock and
          // posts BufferingIndicatorTask to run two seconds later.
          Player.STATE_BUFFERING -> {
            playerHelper.numOfBuffers++
            bufStartTime = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed(BufferingIndicatorTask(this@TrailPlayer, watchBody), 2000)
          }
          // The 500 ms delay gives the end state time to settle; ended stays true until the next
          // startPlayback.
          Player.STATE_ENDED -> {
            if (!ended) {
              val handler = Handler(Looper.getMainLooper())
              handler.postDelayed({
                onTrailFinished()
              }, 500)
            }
            ended = true
          }
        }
        // Whenever playWhenReady is true, the banner is shown and the play timer paused; in any
        // other state the banner is hidden and the timer started.
        if(playWhenReady || (playWhenReady && playbackState == Player.STATE_READY)) {
          this@TrailPlayer.trailDetailViewModel.isBannerVisible.set(true)
          playerHelper.pausePlayTimer()
        }else{
          this@TrailPlayer.trailDetailViewModel.isBannerVisible.set(false)
          playerHelper.startPlayTimer()
        }
      }
    }
    // With no player, no source or progress polling is set up, but the listener flag, the tracker
    // and the start events below still run.
    val player = playerHelper.player
    if (player != null) {
      val adItem = trailDetailViewModel.adItem
      // The shared meter (playerComponents.bandwidthMeter, ExoPlayer's DefaultBandwidthMeter) updates
      // its estimate itself after each transfer.
      // Source priority: ad URL, HLS, DASH, progressive l2 video, then the medium videoUrl. That
      // last one is asserted non-null, so a post with none of these throws.
      if (adItem != null && !adItem.adMediaUrl.isNullOrEmpty()) {
        player.setMediaSource(playerHelper.buildMediaSource(adItem.adMediaUrl ?: ""))
      } else if (!post.l2Media?.hls.isNullOrBlank()) {
        val source = playerHelper.playerConfig.hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(post.l2Media?.hls!!)))
        try {
          player.setMediaSource(source)
        } catch (e: Exception) {
          e.message
        }
      } else if (!post.l2Media?.dash.isNullOrBlank()) {
        player.setMediaSource(playerHelper.playerConfig.dashMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(post.l2Media?.dash!!))))
      } else if (!post.l2Media?.video.isNullOrBlank()) {
        player.setMediaSource(playerHelper.buildMediaSource(post.l2Media?.video!!))
      } else {
        player.setMediaSource(playerHelper.buildMediaSource(post.mediaUrls?.medium?.videoUrl!!))
      }
      // Only ArrayIndexOutOfBoundsException from prepare is caught and recorded to Crashlytics;
      // any other exception propagates out of startPlayback.
      try {
        player.prepare()
      } catch (e: ArrayIndexOutOfBoundsException) {
        FirebaseCrashlytics.getInstance().recordException(e)
      }
      // Disposing the previous subscription first keeps a single progress poll alive across runs.
      playerHelper.progressDisposable?.dispose()
      // poll the player every 500 ms on the main thread and forward distinct values
      playerHelper.progressDisposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .map(PlayerPositionMapper(player))
          .distinctUntilChanged()
          .subscribe(ProgressConsumer(playerHelper))
    }
    // The event listener is added only after the source is set and prepare is called.
    val newListener = playerHelper.playerListener
    if (newListener != null) {
      playerHelper.player?.addListener(newListener)
    }
    PlaybackStartTracker.isTracking = true
    PlaybackStartTracker.startTime = System.currentTimeMillis()
    // playWhenReady follows isActivelyResumed(), so a post started while not resumed is prepared
    // but stays paused.
    playerHelper.player?.playWhenReady = playerHelper.isActivelyResumed()
    playerHelper.isStarted = true
    // First of two video_play_start events, carrying the trail, category, banner, landing source
    // and onboarding fields.
    val params = BooleanFormatter.createBundle("landingPage", "watch_page")
    params.putString("trailId", trailDetailViewModel.trailModel.get().trailDetails?.id)
    params.putString("categoryId", trailCategory)
    params.putString("banner_id", trailDetailViewModel.trailModel.get().trailDetails?.shopBannerConfig?.bannerId)
    params.putBoolean("isShopBannerVisible", trailDetailViewModel.trailModel.get().trailDetails?.shopBannerConfig?.shouldShow
        ?: false)
    params.putString("landingSrc", landingSrc())
    params.putString("landingSrcId", PrefsUtil.getValue(Selravo.getContext(), "LANDING_SRC_ID", "").toString())
    // True only when the onboarding preference is set and this is the first play counted in the
    // process.
    val isFromOnBoarding: Boolean = PrefsUtil.getValue(Selravo.getContext(), "IS_FROM_ONBOARDIMG", false) == true
    params.putBoolean("is_device_first_video", isFromOnBoarding && playedCount==1)

    // Hashtag fields are added only for a TrailNudgeViewModel, where a hashtagId of -1 means there
    // is no hashtag.
    if(trailDetailViewModel is TrailNudgeViewModel){
      params.putBoolean("isHashtagVisible", trailDetailViewModel.hashtagId.get()!=-1)

      if(trailDetailViewModel.hashtagId.get()!=-1){
        params.putString("target_name_str",trailDetailViewModel.hashtagName.get())
        params.putInt("target_id_int",trailDetailViewModel.hashtagId.get())
      }
    }

    AnalyticsLogger3.launchEvent(AnalyticsEvent.video_play_start, params, ClickTrigger.auto)
    // Second video_play_start event, filled in by VideoPlayAnalyticsAction; the content type is
    // "trelltv_trailer" only when the landing source is "trelltv_coming_soon".
    val playAction: (Bundle) -> Unit = VideoPlayAnalyticsAction(landingSrc(), trailDetailViewModel.trailModel.get().trailDetails?.id?:"", trailDetailViewModel.trailModel.get().seriesId?:"", trailDetailViewModel.trailModel.get().episodeId?:"", if(landingSrc() == "trelltv_coming_soon") "trelltv_trailer" else "trelltv_episode")
    val playParams = Bundle()
    playAction(playParams)
    AnalyticsLogger3.launchEvent(AnalyticsEvent.video_play_start, playParams, ClickTrigger.auto)
    trailStartedSent = true
    ended = false
    //log the ads events
    if(trailDetailViewModel.hasAdMedia()){
      val adItem = trailDetailViewModel.adItem
      if (adItem != null) {
        trailDetailViewModel.adEventListener?.sendTracker(adItem, TrackerType.START)
      }
    }
  }

  /**
   * Uses the constructor's overlay; when the trail has no posts, nothing is reset or played.
   */
  fun playFirstPost() {
    val post = this.trailDetailViewModel.trailModel.get().trailDetails?.post?.firstOrNull()

      if (post != null) {
        resetWatchBody(watchBody)
        playPost(watchBody, post)
      }

  }

  /**
   * Sizes the poster to the overlay and picks its scale type. Both callbacks return false, so
   * Glide still sets the image or the error drawable itself.
   */
  private class PosterLoadListener(private val watchBody: PlayerOverlayBinding, private val trailPlayer: TrailPlayer, private val imageView: ImageView)
    : com.bumptech.glide.request.RequestListener<Drawable> {

    override fun onResourceReady(p0: Drawable, p1: Any?, p2: com.bumptech.glide.request.target.Target<Drawable>?, p3: com.bumptech.glide.load.DataSource?, p4: Boolean): Boolean {
      val resource = p0
      // Unlike the video listener, the threshold here is a fixed 0.2. A 1080 by 1920 poster
      // (0.5625) against a 0.46 screen differs by about 0.10 and is center-cropped.
      val playerViewAspectRatio = resource.intrinsicWidth * 1f / resource.intrinsicHeight
      val posterViewAspectRatio = this.trailPlayer.aspectRatio.value
      val needCrop = (posterViewAspectRatio - playerViewAspectRatio).absoluteValue < 0.2
      imageView.layoutParams.width=watchBody.root.width
      imageView.layoutParams.height=watchBody.root.height
      if(needCrop) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
      } else {
        this.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
      }
      watchBody.imageViewPrimary.visibility = View.VISIBLE

      return false
    }
    override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: com.bumptech.glide.request.target.Target<Drawable>?, p3: Boolean): Boolean {
      watchBody.imageViewPrimary.visibility = View.VISIBLE
      return false
    }
  }

  /**
   * Hides the player view with zero alpha and shows the poster, so the poster stays visible until
   * the ready state fades the player in.
   */
  fun resetWatchBody(watchBody: PlayerOverlayBinding) {
    watchBody.playerView.alpha = 0f
    watchBody.imageViewPrimary.visibility = View.VISIBLE
  }
}

/*
 * Onboarding screen that loops a bundled welcome clip followed by a remote, disk-cached gender
 * video, and reveals female and male buttons once playback first becomes ready. A tap pauses
 * playback, switches the host's pre-caching from the gender video to language videos for the
 * chosen id, and after a 100 ms delay saves the choice through the view model and calls the
 * listener's openGenderScreen. The host is reached through OnBoardingDataSelectionListener, which
 * is captured in onAttach and cleared in onDetach. The player is built in onActivityCreated and
 * released only in onDestroy, while onPause and onResume toggle playWhenReady.
 */
package app.lanravo.scene.onboarding.gender

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.common.util.AppUtils
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.util.NetworkAwareTrackSelector
import app.lanravo.scene.onboarding.OnBoardingDataSelectionListener
import app.lanravo.util.login.SocialMediaLoginUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenderSelectionFragment : Hilt_GenderSelectionFragment() {

  /**
   * Typed as the contract but created as GenderSelectionViewModel by the Hilt-aware viewModels
   * delegate.
   */
  private val viewModel: GenderSelectionContract.ViewModel by viewModels<GenderSelectionViewModel>()

  private var player: SimpleExoPlayer? = null

  /**
   * Reads through the shared SimpleCache and fetches over HTTP on a miss; it is assigned in
   * onActivityCreated.
   */
  var cacheDataSourceFactory: CacheDataSourceFactory? = null

  private var cache: SimpleCache? = null

  private var listener: OnBoardingDataSelectionListener? = null

  /**
   * A new Handler is made for each selection; pending callbacks are dropped in onStop, in
   * onDestroy and before each new selection.
   */
  private var handler: Handler? = null

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    listener?.preCacheGenderVideo()
    viewModel.trackScreenView()
    // The cast throws ClassCastException unless the app-wide downloader cache is a SimpleCache.
    this.cache = Selravo.getInstance().videoCacheHelper.get().downloaderConstructorHelper.cache as SimpleCache
    // FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall back to the network. The user
    // agent is null when contextWrapper is null.
    cacheDataSourceFactory = CacheDataSourceFactory(
      cache!!,
      DefaultHttpDataSourceFactory(
        contextWrapper?.let { Util.getUserAgent(it, getString(R.string.app_name)) }, null),
      CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
    )
    // Releases any player left from an earlier call, so rebuilding the activity does not keep two
    // players alive.
    player?.release()
    // If contextWrapper is null, player stays null and every later player call is skipped.
    // playerListener is then never attached, so the code that reveals the buttons never runs.
    player = contextWrapper?.let {
      ExoPlayerFactory.newSimpleInstance(it, DefaultRenderersFactory(it),
        NetworkAwareTrackSelector(), DefaultLoadControl())
    }
    // Bundled intro clip first, then the remote (cached) video
    lateinit var videos: Uri
    // A rawresource URI for the bundled welcome clip; DefaultDataSourceFactory resolves it.
    videos = Uri.parse("rawresource:///${R.raw.welcome}")
    var mediaSource: MediaSource =
      ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), "exoPlayer", null),
        DefaultExtractorsFactory()).createMediaSource(videos)
    // The variable is reused for the remote URL, because the first source has already captured the
    // earlier Uri.
    videos = Uri.parse(SocialMediaLoginUtils.getGenderVideoUrl())
    val clippedMediaSource =
      ProgressiveMediaSource.Factory(cacheDataSourceFactory!!, DefaultExtractorsFactory())
        .createMediaSource(videos)
    // The welcome clip plays first, then the gender video. With REPEAT_MODE_ALL the pair loops, so
    // the welcome clip replays on every cycle.
    mediaSource = ConcatenatingMediaSource(mediaSource, clippedMediaSource)
    requireView().findViewById<PlayerView>(R.id.exoPlayerView).player = player
    player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    player?.setPlayWhenReady(true)
    player?.seekTo(0, 0L)
    player?.setRepeatMode(Player.REPEAT_MODE_ALL)
    player?.addListener(playerListener)
    // resetPosition is true and resetState is false, so playback starts at window 0, position 0.
    player?.prepare(mediaSource, true, false)
    // The label is restyled with the border and the color named unselected before the shared
    // selection flow runs.
    requireView().findViewById<LinearLayout>(R.id.femaleSelectBtn).setOnClickListener {
      val femaleSelectTv = requireView().findViewById<TextView>(R.id.femaleSelectTv)
      AppUtils.setBackgroundRes(femaleSelectTv, R.drawable.rounded_language_selection_border)
      femaleSelectTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gender_female_unselected))
      loadSelectionAnimation(Gender.FEMALE)
    }
    requireView().findViewById<LinearLayout>(R.id.maleSelectBtn).setOnClickListener {
      val maleSelectTv = requireView().findViewById<TextView>(R.id.maleSelectTv)
      AppUtils.setBackgroundRes(maleSelectTv, R.drawable.rounded_language_selection_border)
      maleSelectTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gender_male_unselected))
      loadSelectionAnimation(Gender.MALE)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnBoardingDataSelectionListener) {
      listener = context
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.fragment_gender_selection, container, false)
  }

  /**
   * Playback is torn down here rather than in onDestroyView, so the player outlives the view.
   */
  override fun onDestroy() {
    super.onDestroy()
    player?.stop(false)
    player?.removeListener(playerListener)
    player?.release()
    handler?.removeCallbacksAndMessages(null)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onPause() {
    super.onPause()
    player?.setPlayWhenReady(false)
  }

  override fun onResume() {
    super.onResume()
    player?.setPlayWhenReady(true)
  }

  override fun onStop() {
    super.onStop()
    // If the fragment stops within 100 ms of a tap, the pending save and navigation are dropped
    // even though pre-caching has already switched.
    handler?.removeCallbacksAndMessages(null)
  }


  /**
   * If taps come within 100 ms of each other, the earlier handler's callback is removed first, so
   * only the last tapped gender is saved and opened.
   */
  private fun loadSelectionAnimation(gender: Gender) {
    player?.setPlayWhenReady(false)
    listener?.cancelGenderPreCaching()
    listener?.preCacheLanguageVideos(gender.id)
    handler?.removeCallbacksAndMessages(null)
    handler = Handler()
    // Handler() binds to the current thread's looper. This method runs from click listeners, so
    // the callback runs on the main thread.
    handler?.postDelayed({
      viewModel.saveGender(gender)
      listener?.openGenderScreen()
    }, 100)
  }

  private val playerListener = object : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      // Buttons appear the first time playback is ready; the GONE check makes markGenderSelected
      // fire once per view despite looping and rebuffering. The player outlives the view until
      // onDestroy, so a ready state without a view changes nothing.
      if (playbackState == Player.STATE_READY && view != null) {
        if (requireView().findViewById<LinearLayout>(R.id.femaleSelectBtn).visibility == View.GONE) {
          requireView().findViewById<LinearLayout>(R.id.femaleSelectBtn).visibility = View.VISIBLE
          requireView().findViewById<LinearLayout>(R.id.maleSelectBtn).visibility = View.VISIBLE
          listener?.markGenderSelected()
        }
      }
    }
  }
}

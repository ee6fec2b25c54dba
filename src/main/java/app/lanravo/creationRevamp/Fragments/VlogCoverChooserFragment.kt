/*
 * Plays the first item of mLanraVoList in an ExoPlayer preview and lets the user pick a cover,
 * either from the video or from an image returned through onActivityResult. onViewCreated builds
 * the player and a progressive media source, then defines a slider timer that advances every 250
 * ms. It also attaches touch and click listeners that receive this fragment. The player listener
 * fills durationKnown and durationMs, and the timer reads them along with sliderDistance. A picked
 * image is written to the host SelectNewTrailActivity. onDestroyView cancels pending handler
 * callbacks and releases the player.
 */
package app.lanravo.creationRevamp.Fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.lanravo.R
import app.lanravo.revamp.activity.SelectNewTrailActivity
import app.lanravo.revamp.model.beans.LanraVo
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import java.io.IOException
import java.util.Objects
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger3
import obfuscated.BitmapUtils
import obfuscated.ClickActionListener2
import obfuscated.ClickHandler10
import obfuscated.ClickTrigger
import obfuscated.CloseClickListener2
import obfuscated.CoverChooserBinding
import obfuscated.CoverSeekTouchListener
import obfuscated.CoverTouchListener
import obfuscated.FragmentClickListener9
import obfuscated.PlaybackResumeRunnable
import obfuscated.PreviewStartRunnable

/**
 * Preview and cover picker for the first item of mLanraVoList, which must be non-empty. The casts
 * assume the host activity is SelectNewTrailActivity.
 */
class VlogCoverChooserFragment(val mLanraVoList : List<LanraVo>, context: Context) : Fragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null outside the view lifecycle; it is cleared at the end of onDestroyView, after pending
     * handler callbacks are removed.
     */
    var binding : CoverChooserBinding? = null

    /**
     * Assigned in onViewCreated only when a context is available; onDestroyView checks
     * isInitialized before releasing it.
     */
    lateinit var player: SimpleExoPlayer

    /**
     * Set once, on the first STATE_READY, so the timer uses durationMs only after the duration is
     * known.
     */
    var durationKnown = false
    var durationMs: Long = 0
    /**
     * Track length the slider may travel; the timer does nothing while this is zero or less.
     */
    var sliderDistance = 0f
    /**
     * When true, onStop pauses the player instead of stopping it.
     */
    var keepPlaying = false
    lateinit var translate: ObjectAnimator
    lateinit var animSet: AnimatorSet
    /**
     * Target translationX for the next slider step; reset to 0 when playback ends.
     */
    var animateDist = 0f


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request 1213 with RESULT_OK and a data URI is handled; anything else, including a
        // cancelled pick, leaves this fragment open.
        if (requestCode ==  1213 && resultCode == AppCompatActivity.RESULT_OK && intent != null && intent.data != null) {
            try {
                val selectedImage = intent.data
                if (selectedImage != null) {
                    (context as SelectNewTrailActivity).thumbnailImage.setImageURI(selectedImage)

                    // The whole stream is decoded as a fallback; the BitmapUtils result is
                    // preferred when it is not null.
                    val bitmap : Bitmap? = (context as SelectNewTrailActivity).contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it) }
                    val tempBitmap = BitmapUtils.getBitmap(context as SelectNewTrailActivity, selectedImage)
                    if (tempBitmap != null)
                        (context as SelectNewTrailActivity).thumbnailBitmap = tempBitmap
                    else (context as SelectNewTrailActivity).thumbnailBitmap = bitmap
                }
            } catch (exp: IOException) {
                // An IOException is swallowed, but the fragment is still popped below, keeping
                // whatever thumbnail was set before the failure.
                exp.message
            }
            (context as SelectNewTrailActivity).supportFragmentManager.popBackStack()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoverChooserBinding.inflate(inflater, container, false)
        return binding!!.root

    }
    override fun onDestroyView() {
        // Callbacks posted on this fragment's handler, such as the slider timer, are removed first
        // so they cannot run against a cleared binding.
        handler.removeCallbacksAndMessages(null)
        if (::player.isInitialized) player.release()
        super.onDestroyView()
        binding = null
    }
    override fun onStop() {
        // With keepPlaying set, playback is only paused; otherwise the player is stopped without
        // resetting it.
        if (!keepPlaying) player.stop(false)
        else player.playWhenReady = false
        super.onStop()
    }

    /**
     * Bound to the looper of the thread that creates the fragment; onDestroyView clears its
     * callbacks.
     */
    val handler: Handler = Handler()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extractors factory from coverModel is shared by the player's default source factory
        // and the progressive source built below.
        val simpleExoplayer = context?.let {
            SimpleExoPlayer.Builder(it, DefaultRenderersFactory(it))
                .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSourceFactory(it), coverModel.value))
                .build()
        }
        // Without a context nothing is set up, and player stays uninitialized.
        if (simpleExoplayer == null) return
        player = simpleExoplayer
        binding!!.playerView.player = player
        val uri = Uri.parse(mLanraVoList[0].file)
        val mediaSource = context?.let {
            val dataSourceFactory = DefaultDataSourceFactory(it, getString(R.string.app_name), null)
            val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val mediaItem = MediaItem.fromUri(uri)
            Objects.requireNonNull(mediaItem.playbackProperties)
            // The source re-checks whether to keep loading every 1048576 bytes (1 MiB).
            ProgressiveMediaSource.Factory(dataSourceFactory, coverModel.value)
                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)
        }
        if (mediaSource != null) {
            player.setMediaSource(mediaSource)
        }
        player.prepare()
        // Prepared but paused, so the preview does not play on its own here.
        player.playWhenReady = false
        player.setThrowsWhenUsingWrongThread(false)

        // Posted on a separate Handler, so onDestroyView's removal on handler does not cancel it.
        Handler().postDelayed(PreviewStartRunnable(this), 300)
        //slider timer
        val sliderUpdater: Runnable = object : Runnable {
            override fun run() {

                try {
                    if (player.getCurrentPosition() <= player.getDuration() && sliderDistance > 0 && durationKnown) {
                        // Worked example: a 10,000 ms clip gives 10,000 / 250 − 1 = 39 steps, so
                        // each 250 ms tick moves the slider a further sliderDistance / 39.
                        val steps = (durationMs / 250).toInt() - 1
                        if (binding!!.slider.getX() < 0)
                            binding!!.slider.setX(0f)
                        animateDist = binding!!.slider.getX() + (sliderDistance / steps)
                        // Clamps just under the track end so the slider never passes
                        // sliderDistance.
                        if (animateDist > sliderDistance) {
                            animateDist = sliderDistance - 0.25f
                        }
                        translate = ObjectAnimator.ofFloat(
                            binding!!.slider,
                            "translationX",
                            animateDist
                        )
                        animSet = AnimatorSet()
                        animSet.play(translate)
                        animSet.start()
                    }
                } catch (ex: Exception) {
                    ex.message
                } finally {
                    // The finally reposts the timer even after an exception, so it keeps running
                    // until the handler's callbacks are removed.
                    handler.postDelayed(this, 250)
                }
            }
        }

        // The slider timer is not posted here. It is handed to the play-area click handler, and
        // the ended-state branch below removes it.
        binding!!.playArea.setOnClickListener(ClickHandler10(this, sliderUpdater, 0))

        player.addListener(object : Player.EventListener {

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {}
            override fun onEvents(player: Player, events: Player.Events) {}
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                // The duration is captured on the first READY state only; later READY events keep
                // the cached value.
                if (state == Player.STATE_READY && !durationKnown) {
                    durationMs = player.getDuration()
                    durationKnown = true
                }
                if (state == Player.STATE_ENDED) {
                    if (binding!!.playIcon == null) return
                    // At the end the clip rewinds to the start, pauses, shows the play icon and
                    // stops the slider timer. The delayed runnable is posted on yet another
                    // Handler.
                    player.seekTo(0)
                    player.playWhenReady = false

                    binding!!.playIcon.visibility = View.VISIBLE

                    handler.removeCallbacks(sliderUpdater)
                    Handler().postDelayed(PlaybackResumeRunnable(this@VlogCoverChooserFragment), 50)
                    animateDist = 0f
                }
            }
        })

        // The slider and the cover area each get a touch listener that is given this fragment.
        val coverSeekTouchListener: View.OnTouchListener = CoverSeekTouchListener(this)
        binding!!.slider.setOnTouchListener(coverSeekTouchListener)


        val coverTouchListener = CoverTouchListener(this)
        binding!!.coverArea.setOnTouchListener(coverTouchListener)

        binding!!.actionButton.setOnClickListener(ClickActionListener2(this, 0))
        binding!!.closeButton.setOnClickListener(CloseClickListener2(this))
        binding!!.secondaryButton.setOnClickListener(FragmentClickListener9(this, 0))
    }
    /**
     * Logs an apply_editcover item click on vlog_edit_cover, with type as thumbnail_src.
     */
    fun thumbNailTypeEvents(type:String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "apply_editcover")
        bundle.putString(AnalyticsKey.current_page_name.name, "vlog_edit_cover")
        bundle.putString(AnalyticsKey.thumbnail_src.name, type)
        AnalyticsLogger3.instance.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    /**
     * Created on first access through value, so both factories in onViewCreated receive the same
     * instance.
     */
    private val coverModel: Lazy<ExtractorsFactory> = lazy { DefaultExtractorsFactory() }

    override fun onGlobalLayout() {
    }

    companion object {
        const val zeroCode = 0
    }


}

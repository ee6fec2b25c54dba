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
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.b0
import com.google.android.exoplayer2.drm.a_2
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.source.d
import com.google.android.exoplayer2.source.n
import com.google.android.exoplayer2.upstream.b
import com.google.android.exoplayer2.upstream.c
import com.google.android.exoplayer2.upstream.e
import com.google.android.exoplayer2.x
import java.io.IOException
import java.util.Objects
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger3
import obfuscated.Assertions
import obfuscated.BitmapUtils
import obfuscated.ClickActionListener2
import obfuscated.ClickHandler10
import obfuscated.ClickTrigger
import obfuscated.CloseClickListener2
import obfuscated.CoverChooserBinding
import obfuscated.CoverSeekTouchListener
import obfuscated.CoverTouchListener
import obfuscated.DefaultExtractorsFactory
import obfuscated.ExtractorsFactory
import obfuscated.FragmentClickListener9
import obfuscated.MediaSourceFactoryWrapper
import obfuscated.PlaybackResumeRunnable
import obfuscated.PreviewStartRunnable
import obfuscated.ProgressiveMediaFactory
import obfuscated.RenderersFactoryWrapper
import obfuscated.TrackGroupArray
import obfuscated.TrackSelectionGroup

/**
 * Preview and cover picker for the first item of mLanraVoList, which must be non-empty. The casts
 * assume the host activity is SelectNewTrailActivity.
 */
class VlogCoverChooserFragment(private val mLanraVoList : List<LanraVo>, context: Context) : Fragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    var binding : CoverChooserBinding? = null

    lateinit var player: x

    /**
     * Both are set once, at the first STATE_READY. The slider loop does nothing until then.
     */
    var durationKnown = false
    var durationMs: Long = 0
    var sliderDistance = 0f
    var keepPlaying = false
    lateinit var translate: ObjectAnimator
    lateinit var animSet: AnimatorSet
    var animateDist = 0f


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only an OK result for request 1213 that carries a data uri is handled. The
        // fragment-manager call runs even if decoding failed.
        if (requestCode ==  1213 && resultCode == AppCompatActivity.RESULT_OK && intent != null && intent.data != null) {
            try {
                val selectedImage = intent.data
                if (selectedImage != null) {
                    (context as SelectNewTrailActivity).thumbnailImage.setImageURI(selectedImage)

                    val bitmap : Bitmap? = BitmapFactory.decodeStream((context as SelectNewTrailActivity).contentResolver.openInputStream(selectedImage))
                    val tempBitmap = BitmapUtils.getBitmap(context as SelectNewTrailActivity, selectedImage)
                    // The BitmapUtils result is preferred; the raw stream decode is only the
                    // fallback.
                    if (tempBitmap != null)
                        (context as SelectNewTrailActivity).thumbnailBitmap = tempBitmap
                    else (context as SelectNewTrailActivity).thumbnailBitmap = bitmap
                }
            } catch (exp: IOException) {
                // An IOException is swallowed, leaving whatever setImageURI already displayed.
                exp.message
            }
            (context as SelectNewTrailActivity).supportFragmentManager.V()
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
        super.onDestroyView()
        binding = null
    }
    override fun onStop() {
        // player is lateinit, so onStop relies on onViewCreated having assigned it.
        if (!keepPlaying) player.r0(false)
        else player.w(false)
        super.onStop()
    }

    val handler: Handler = Handler()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val simpleExoplayer = context?.let {
            val builder = i.b(
                it,
                RenderersFactoryWrapper(DefaultRenderersFactory(it)),
                MediaSourceFactoryWrapper(d(b.a_2(it), coverModel.value))
            )
            // checkState throws if builder.u is already set, and u is set right after, so this
            // builder passes the check only once.
            Assertions.checkState(!builder.u)
            builder.u = true
            x(builder)
        }
        // Without a context the method returns early, before any listener is wired and before
        // player is assigned.
        if (simpleExoplayer == null) return
        player = simpleExoplayer
        binding!!.playerView.player = player
        val uri = Uri.parse(mLanraVoList[0].file)
        val mediaSource = context?.let {
            val dataSourceFactory = c(it, getString(R.string.app_name), null)
            val extractorFactory = ProgressiveMediaFactory(coverModel.value)
            val drmSessionManagerProvider = a_2()
            val loadErrorHandlingPolicy = e()
            val mediaItem = p.b(uri)
            Objects.requireNonNull(mediaItem.o)
            n(
                mediaItem,
                dataSourceFactory,
                extractorFactory,
                drmSessionManagerProvider.a(mediaItem),
                loadErrorHandlingPolicy,
                1048576
            )
        }
        if (mediaSource != null) {
            player.a(mediaSource)
        }
        player.d()
        player.w(false)
        player.D = false

        // The preview is started 300 ms after setup.
        Handler().postDelayed(PreviewStartRunnable(this), 300)
        //slider timer
        val sliderUpdater: Runnable = object : Runnable {
            override fun run() {

                try {
                    // Ticks run every 250 ms. steps = durationMs/250 − 1, and the slider moves
                    // sliderDistance/steps per tick. For example, 10 000 ms gives 39 steps, so a
                    // 390 px track moves 10 px per tick.
                    if (player.getCurrentPosition() <= player.getDuration() && sliderDistance > 0 && durationKnown) {
                        val steps = (durationMs / 250).toInt() - 1
                        // A negative X is reset to 0 before the next position is computed.
                        if (binding!!.slider.getX() < 0)
                            binding!!.slider.setX(0f)
                        animateDist = binding!!.slider.getX() + (sliderDistance / steps)
                        // With steps of 0 the float division gives Infinity. This clamp then holds
                        // the slider 0.25 px short of the end.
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
                    // Exceptions are swallowed and the finally block always reschedules, so the
                    // loop only stops through removeCallbacks on this same handler.
                    handler.postDelayed(this, 250)
                }
            }
        }

        // sliderUpdater is handed to the play-area click handler; this method never posts it
        // directly.
        binding!!.playArea.setOnClickListener(ClickHandler10(this, sliderUpdater))

        player.d.f0(object : Player.b {

            override fun onTimelineChanged(timeline: b0, reason: Int) {
            }

            override fun onPlayerError(error: PlaybackException) {}
            override fun onEvents(player: Player, events: Player.c) {}
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionGroup
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onAvailableCommandsChanged(availableCommands: Player.a_2) {}
            override fun onMediaItemTransition(mediaItem: p?, reason: Int) {}
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
            override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                if (state == Player.STATE_READY && !durationKnown) {
                    durationMs = player.getDuration()
                    durationKnown = true
                }
                // At the end of playback the icon is shown, the slider loop is removed,
                // animateDist is reset, and PlaybackResumeRunnable runs 50 ms later.
                if (state == Player.STATE_ENDED) {
                    if (binding!!.playIcon == null) return
                    player.t(0)
                    player.w(false)

                    binding!!.playIcon.visibility = View.VISIBLE

                    handler.removeCallbacks(sliderUpdater)
                    Handler().postDelayed(PlaybackResumeRunnable(this@VlogCoverChooserFragment), 50)
                    animateDist = 0f
                }
            }
        })

        val coverSeekTouchListener: View.OnTouchListener = CoverSeekTouchListener(this)
        binding!!.slider.setOnTouchListener(coverSeekTouchListener)


        val coverTouchListener = CoverTouchListener(this)
        binding!!.coverArea.setOnTouchListener(coverTouchListener)

        binding!!.actionButton.setOnClickListener(ClickActionListener2(this))
        binding!!.closeButton.setOnClickListener(CloseClickListener2(this))
        binding!!.secondaryButton.setOnClickListener(FragmentClickListener9(this))
    }
    fun thumbNailTypeEvents(type:String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "apply_editcover")
        bundle.putString(AnalyticsKey.current_page_name.name, "vlog_edit_cover")
        // type is recorded as thumbnail_src on the apply-cover click event.
        bundle.putString(AnalyticsKey.thumbnail_src.name, type)
        AnalyticsLogger3.instance.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    /**
     * The lazy value is created on first access in onViewCreated. The renderer factory and the
     * progressive factory then share that same instance.
     */
    private val coverModel: Lazy<ExtractorsFactory> = lazy { DefaultExtractorsFactory }

    override fun onGlobalLayout() {
    }


}

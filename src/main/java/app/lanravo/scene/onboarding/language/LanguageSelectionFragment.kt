/*
 * Shows a list of languages and plays a preview clip for the highlighted one through an ExoPlayer
 * whose network reads go through the app's shared video cache. onActivityCreated builds the
 * cache-backed data source factory and the player, registers the list observer, then asks the view
 * model to load. When languages arrive, the first is marked selected and previewed without
 * animation. Later highlight changes slide the video container off screen, swap the media and
 * slide it back. When a clip ends, a toast prompts for confirmation and a 5000 ms handler
 * auto-confirms through onLanguageTriggered, which passes the choice to the view model and the
 * host activity.
 */
package app.lanravo.scene.onboarding.language

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.watch.util.NetworkAwareTrackSelector
import app.lanravo.scene.onboarding.OnBoardingBaseActivity
import app.lanravo.scene.onboarding.OnBoardingDataSelectionListener
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.analytics.OnBoardingAnalytics
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment(), LanguageListAdapter.LanguageSelectionListener {

    /**
     * Built in onActivityCreated and stays null if the fragment has no context, so every call goes
     * through ?. and becomes a no-op in that case.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * playLanguageVideo dereferences this with !!, so it must be built in onActivityCreated before
     * any language is previewed.
     */
    private var cacheDataSourceFactory: CacheDataSourceFactory? =null
    private var cache: SimpleCache? =null
    private var dataSelectionListener: OnBoardingDataSelectionListener? = null
    /**
     * Full display height in pixels, used as the distance the video container slides upward.
     */
    private var screenHeight = 0
    /**
     * Replaced at every clip end. It is cleared on selection change, stop and release so that a
     * pending auto-confirm never fires for a language that is no longer showing.
     */
    private var autoSelectHandler:Handler?=null
    /**
     * Kept so that onPause can cancel a confirmation prompt that is still showing.
     */
    private var confirmToast:Toast?=null
    /**
     * Written by playLanguageVideo and read by the delayed auto-confirm, so it always names the
     * clip that last started.
     */
    private var selectedLanguage: LanguageSelectionModels.ViewModels.Language? =null
    // Views
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Unlike the getters below, this uses view? and yields null rather than throwing once the view
     * is gone; callers that need it still assert with !!.
     */
    private val languageRv get() = view?.findViewById<RecyclerView>(R.id.languageRv)
    private val languageExoplayer get() = requireView().findViewById<PlayerView>(R.id.languageExoplayer)
    private val backBtn get() = requireView().findViewById<View>(R.id.backBtn)
    private val videoContainer get() = requireView().findViewById<View>(R.id.videoContainer)
    private val viewModel: LanguageSelectionContract.ViewModel by viewModels<LanguageSelectionViewModel>()
    companion object{
        // Index of the list entry that is preselected and previewed first when the list loads.
        const val defaultIndex=0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_language_selection, container, false)
    }

    /**
     * Sets a fresh media source, rewinds to the start and re-adds the end-of-clip listener.
     * Callers remove that listener first, so it is never registered twice.
     */
    private fun playLanguageVideo(language: LanguageSelectionModels.ViewModels.Language){
        selectedLanguage=language
        // The gender check picks the voice clip: when SPUtils.getGender() returns "1" the male
        // clip is used, otherwise the female one.
        if (language.id == "38") {
            //English
            val soundUri =
                Uri.parse("rawresource:///" + if (SPUtils.getGender() == "1") R.raw.male_eng else R.raw.female_eng)
            val defaultDataSourceFactory = DefaultDataSourceFactory(requireContext(),"exoPlayer",null)
            var audioSource: MediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory, DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(soundUri)
            // The concatenation plays the bundled local voice clip first, then the language video,
            // which is read through the cache factory.
            audioSource = ConcatenatingMediaSource(audioSource, ProgressiveMediaSource.Factory(cacheDataSourceFactory!!, DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(Uri.parse(language.videoUrl)))
            player?.setPlayWhenReady(true)
            player?.seekTo(0,0L)
            // resetPosition=true and resetState=false restart from position zero without clearing
            // the player's other state.
            player?.prepare(audioSource,true,false)
        } else {
            val audioSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!,DefaultExtractorsFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(Uri.parse(language.videoUrl))
            player?.setPlayWhenReady(true)
            player?.seekTo(0,0L)
            player?.prepare(audioSource,true,false)
        }
        // Repeat is off so that playback reaches STATE_ENDED, which is what triggers the
        // confirmation prompt.
        player?.setRepeatMode(Player.REPEAT_MODE_OFF)
        player?.addListener(playerListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Expects a non-empty list. The first entry is flagged before the adapter is built so that
        // it renders as selected, and it is previewed without the slide because nothing is on
        // screen yet.
        viewModel.languages.observe(
            viewLifecycleOwner,
            { list ->
                list[0].isSelected = true
                languageRv!!.adapter = LanguageListAdapter(list, this@LanguageSelectionFragment, requireContext())
                onLanguageSelectionChanged(list[Companion.defaultIndex],false)
                // Tells the host a language is already chosen, because the first one is
                // preselected.
                dataSelectionListener?.markLanguageSelected()

                Log.e("getLanguagesLiveData","getLanguagesLiveData")
            }
        )
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        // The cast assumes the downloader helper's cache is a SimpleCache; any other type throws
        // ClassCastException.
        cache = Selravo.getInstance().videoCacheHelper.get().downloaderConstructorHelper.cache as SimpleCache
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads straight to the network after a cache error. The
        // user agent is null when Selravo.appContext is null.
        cacheDataSourceFactory = CacheDataSourceFactory(cache!!, DefaultHttpDataSourceFactory(Selravo.appContext?.let { Util.getUserAgent(it, getString(R.string.app_name)) }, null), CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        player = context?.let { context -> ExoPlayerFactory.newSimpleInstance(context, DefaultRenderersFactory(context),NetworkAwareTrackSelector(),DefaultLoadControl()) }
        languageExoplayer.setPlayer(player)
        languageRv!!.layoutManager=LinearLayoutManager(requireContext())
        viewModel.load()
        // The back button is shown only when the host activity already has a gender selection to
        // go back to.
        if ((activity as OnBoardingBaseActivity).genderSelected) {
            backBtn.visibility=View.VISIBLE
        }else{
            backBtn.visibility=View.GONE
        }
        backBtn.setOnClickListener {
            OnBoardingAnalytics.trackItemClick(FireBaseAnalyticsParamKey.first_time_onboarding.name,FireBaseAnalyticsParamKey.btn_back.name,"",
                FireBaseAnalyticsParamKey.gender.name,"",FireBaseAnalyticsParamKey.language.name)

            dataSelectionListener?.openGenderSelectionFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the listener receives selection callbacks; otherwise every
        // dataSelectionListener call is skipped.
        if (context is OnBoardingDataSelectionListener) {
            dataSelectionListener = context
        }
    }

    /**
     * Confirms a language, either from a user tap or from the auto-confirm timer with
     * EventTriggerType.auto. It stops pre-caching, hides the list, records the choice in the view
     * model, then asks the host to move on.
     */
    override fun onLanguageTriggered(
        languageData: LanguageSelectionModels.ViewModels.Language,
        eventTriggerType: EventTriggerType
    ) {
        dataSelectionListener?.cancelLanguagePreCaching(true)
        languageRv?.visibility=View.GONE
        viewModel.selectLanguage(languageData,eventTriggerType)
        dataSelectionListener?.openLanguageScreen()
    }

    override fun onLanguageSelectionChanged(
        languageData: LanguageSelectionModels.ViewModels.Language,
        rebufferRequired: Boolean
    ) {
        // Cancels the pending auto-confirm and detaches the end listener so the old clip cannot
        // trigger a prompt while the new one loads.
        autoSelectHandler?.removeCallbacksAndMessages(null)
        player?.removeListener(playerListener)
        if(rebufferRequired){
            // With a 1920 px screen, the container moves to translationY -1920 over 700 ms. Then
            // the new clip is prepared and the container returns to 0 after a 200 ms delay over
            // another 700 ms, about 1.6 s in total.
            val transition = ObjectAnimator.ofFloat(
                videoContainer,
                "translationY", -screenHeight.toFloat()
            )
            transition.duration = 700
            transition.start()
            transition.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // The animation can finish after the view is destroyed, and the view getters
                    // would then throw.
                    if (view == null) return
                    playLanguageVideo(languageData)
                    val transition = ObjectAnimator.ofFloat(
                        videoContainer,
                        "translationY", 0f
                    )
                    transition.duration = 700
                    transition.startDelay = 200
                    transition.start()
                    transition.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            if (view == null) return
                            // Restarts playback once the container is fully back on screen, in
                            // case it was paused mid-transition.
                            player?.setPlayWhenReady(true)
                        }
                    })
                }
            })
            // Runs right after the slide-out starts, so the old clip pauses while it moves away.
            player?.setPlayWhenReady(false)
        }else{
            playLanguageVideo(languageData)
        }
    }

    /**
     * Cancels pending auto-confirms and detaches the listener before stopping, so release cannot
     * trigger a late prompt. stop(false) leaves the player's state uncleared.
     */
    private fun releasePlayer(){
        autoSelectHandler?.removeCallbacksAndMessages(null)
        player?.removeListener(playerListener)
        player?.stop(false)
        player?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Releases the player together with the view, because the end listener and the animations
     * touch views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        viewCache?.clear()
    }

    override fun onDetach() {
        super.onDetach()
        dataSelectionListener = null
    }

    /**
     * Pausing here and resuming in onResume ties playback to the fragment being in the foreground.
     */
    override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false)
        confirmToast?.cancel()
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
    }

    override fun onStop() {
        super.onStop()
        // Prevents the auto-confirm from navigating while the screen is not visible.
        autoSelectHandler?.removeCallbacksAndMessages(null)

    }

    /**
     * Reacts only to STATE_ENDED: a clip that finishes starts the confirm-or-auto-confirm flow.
     */
    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if(playbackState == Player.STATE_ENDED) {
                confirmToast = Toast.makeText(requireContext(), "Tap \u2794 to confirm ", Toast.LENGTH_LONG)
                (confirmToast?.view as ViewGroup).getChildAt(0).apply {
                    val v = this as TextView
                    v.setTypeface(v.typeface, Typeface.BOLD)
                    v.gravity= Gravity.CENTER
                    v.textSize=17f

                }

                confirmToast?.show()
                // Show Option to confirm language selection
                Log.e("Exo player","handler added")
                // Any earlier timer is dropped before a new Handler is created, so only one
                // auto-confirm is ever pending.
                autoSelectHandler?.removeCallbacksAndMessages(null)
                autoSelectHandler = Handler()
                // If the user does nothing for 5000 ms after the clip ends, the language that was
                // playing is confirmed automatically.
                autoSelectHandler?.postDelayed({
                    selectedLanguage?.apply {
                        onLanguageTriggered(this,EventTriggerType.auto)
                    }
                }, 5000)
            }
        }
    }
}

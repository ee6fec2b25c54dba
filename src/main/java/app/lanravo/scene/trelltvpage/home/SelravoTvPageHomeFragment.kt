/*
 * Runs a home page with a spotlight carousel, rows of series and new episodes, and a welcome
 * overlay with a looping video that is shown only on the first visit. onCreateView inflates the
 * binding. onViewCreated then either shows the overlay or logs a landing event, wires the app bar
 * and scroll listeners, requests new episodes and observes the view model's LiveData through
 * helper observer classes. playSpotlightItem drives each slide: a video slide plays through
 * spotlightPlayerHelper, and any other slide starts a countdown timer. cancelAutoAdvance stops the
 * auto-scroll job and that timer. onDestroyView clears pending handler posts, the overlay player,
 * the timers and the binding.
 */
package app.lanravo.scene.trelltvpage.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import app.lanravo.R
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageEpisodeResponse
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSpotlightModel
import app.lanravo.scene.trelltvpage.utils.SpotlightExoplayerHelper

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.FirebaseLogger
import obfuscated.AnalyticsEvent
import obfuscated.ClickListenerGroup
import obfuscated.HandshakeConfig
import obfuscated.ContentObserverGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import app.lanravo.util.analytics.EventTriggerType
import obfuscated.FeedSource
import obfuscated.FragmentActivityLauncher
import obfuscated.SelravoTvHomeBinding
import obfuscated.HomeAppBarOffsetListener
import obfuscated.HomeContentObserver
import obfuscated.HomeEpisodeBundleLambda
import obfuscated.SelravoTvScrollListener
import obfuscated.SelravoTvLanguageSeriesAdapter
import obfuscated.NewEpisodesAdapter
import obfuscated.SpotlightAdapter
import obfuscated.PageLandingParams
import obfuscated.PageStateObserver
import obfuscated.PlaybackProgressEmitter
import obfuscated.MediaSourceFactoryHolder
import obfuscated.SectionChipsAdapter
import obfuscated.SelectionObserverGroup
import obfuscated.SeriesItemClickCallbacks
import obfuscated.SharedPreferenceHelper
import obfuscated.ProgressFlowObserver
import obfuscated.SpotlightCountdownTimer
import obfuscated.SpotlightItemViewParams
import obfuscated.SpotlightVideoEndAction
import obfuscated.SwipeDismissOverlay
import obfuscated.LayoutTvPageTrailerItemBinding
import obfuscated.LayoutTvWelcomeStubBinding
import obfuscated.WelcomeOverlayDismissAction
import obfuscated.WelcomePageLandingParams
import obfuscated.CommonUtils.buildBundle

/**
 * Hilt injects dataSourceFactoryHolder and sharedPrefHelper into this fragment, and onViewCreated
 * relies on both being set.
 */
@AndroidEntryPoint
class SelravoTvPageHomeFragment : Hilt_SelravoTvPageHomeFragment() {

    companion object {
        /** The spotlight position the page starts at (its helpers read it). */
        const val DEFAULT_POSITION = 0
    }

    /**
     * None of the lateinit adapters or the player helper is assigned in this class. Reading one
     * before it is assigned throws, which is why isSpotlightReady and onStart check isInitialized
     * first.
     */
    lateinit var spotlightAdapter: SpotlightAdapter
    lateinit var continueWatchingAdapter: SelravoTvLanguageSeriesAdapter
    lateinit var newEpisodesAdapter: NewEpisodesAdapter
    lateinit var watchHistoryAdapter: SelravoTvLanguageSeriesAdapter
    lateinit var comingSoonAdapter: SelravoTvLanguageSeriesAdapter
    lateinit var topSeriesAdapter: SectionChipsAdapter
    lateinit var featuredAdapter: SelravoTvLanguageSeriesAdapter
    /**
     * One player serves every spotlight slide, so playSpotlightItem stops it before it reuses it
     * for the next position.
     */
    lateinit var spotlightPlayerHelper: SpotlightExoplayerHelper
    /**
     * This class only cancels and clears the job, in cancelAutoAdvance.
     */
    var autoScrollJob: Job? = null
    var selectedIndex: Int = 0
    /**
     * It is set only by the non-video branch of playSpotlightItem, so cancelAutoAdvance can stop
     * that slide's countdown.
     */
    var countdownTimer: CountDownTimer? = null
    /**
     * The binding is non-null only from onCreateView until onDestroyView. Every binding!! call in
     * this class relies on running inside that window.
     */
    var binding: SelravoTvHomeBinding? = null
    @JvmField
    var isPlaybackStarted = false
    /**
     * It stays null unless the first-visit overlay was inflated, which is why the pause, resume
     * and destroy paths use safe calls.
     */
    var welcomeOverlaySwipeHelper: SwipeDismissOverlay? = null
    val viewModelLazy by viewModels<SelravoTvPageHomeVm>()

    @Inject
    lateinit var dataSourceFactoryHolder: MediaSourceFactoryHolder

    @Inject
    lateinit var sharedPrefHelper: SharedPreferenceHelper

    /**
     * Because of lazy, the instance added in onViewCreated is the same one removed in
     * onDestroyView, and removing a listener needs that same instance.
     */
    val appBarOffsetListener: AppBarLayout.OnOffsetChangedListener by lazy {
        HomeAppBarOffsetListener(this)
    }

    /**
     * onDestroyView calls removeCallbacksAndMessages(null), which drops every post still pending
     * on this handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val fragmentLifecycleObserver = FragmentActivityLauncher(this)

    /**
     * Episode clicks and non-coming-soon series clicks both open the player through this intent,
     * which carries only the series id and this page as the source.
     */
    fun createWatchIntent(seriesId: String): Intent {
        val intent = Intent(requireContext(), WatchActivity::class.java)
        intent.putExtra("SERIES_ID", seriesId)
        intent.putExtra("FROM_WHICH_SCREEN", FeedSource.SELRAVO_TV_PAGE as java.io.Serializable)
        return intent
    }

    /**
     * Both fields are nulled after they are cancelled, so a second call does nothing.
     */
    fun cancelAutoAdvance() {
        autoScrollJob?.cancel(null)
        autoScrollJob = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * It logs an auto item-view for the slide at position. For example, position 2 is sent as
     * indexCardOrSlide = 2 with contentType "card". It then picks playback or a countdown based on
     * isSpotLightVideo.
     */
    fun playSpotlightItem(position: Int) {
        // Stopping the shared player first halts the previous slide's video before the new slide
        // is handled. Passing false does not reset the player.
        spotlightPlayerHelper.player.stop(false)
        val item = spotlightAdapter.currentList[position]
        val fill: Bundle.() -> Unit = SpotlightItemViewParams(
            seriesId = item.seriesId.toString(),
            seriesName = item.name,
            indexCardOrSlide = position,
            seriesGenre = item.categoryName,
            isSpotlight = true,
            contentType = "card"
        )
        val bundle = Bundle().apply { fill() }
        FirebaseLogger.log(AnalyticsEvent.ITEM_VIEW, bundle, EventTriggerType.auto)
        // The `as` cast assumes every spotlight entry is a SelravoTvPageSpotlightModel.
        if ((spotlightAdapter.currentList[position] as SelravoTvPageSpotlightModel).isSpotLightVideo) {
            val helper = spotlightPlayerHelper
            val model = spotlightAdapter.currentList[position] as SelravoTvPageSpotlightModel
            val onVideoEndAction = SpotlightVideoEndAction(this, position)
            val startCountdown = ProgressFlowObserver(this)
            onVideoEndAction(helper.player)
            helper.currentModel = model
            helper.onPlayingChanged(true)
            // Only start playback when the item has video urls to play
            if (!helper.currentModel?.getVideoUrlStack?.invoke().isNullOrEmpty()) {
                // The steps run in this order: set the source, seek to the start, set
                // playWhenReady from isActive, then prepare. When isActive is false, the item is
                // prepared but stays paused.
                helper.player.setMediaSource(helper.buildMediaSource(model))
                helper.player.seekTo(0, 0L)
                helper.player.playWhenReady = helper.isActive
                helper.player.prepare()
                // Only items that have video urls get the progress flow, so an item without urls
                // gets neither playback nor this observer.
                startCountdown(flow(PlaybackProgressEmitter(helper)))
            }
        }else{
            (spotlightAdapter.viewHolders.get(getViewModel().activeIndex) as? LayoutTvPageTrailerItemBinding)?.playerView?.setPlayer(null)
            // The started timer is stored so that cancelAutoAdvance can stop it later.
            SpotlightCountdownTimer(this).start().also { countdownTimer = it }
        }
    }

    /**
     * onPause and onResume call this, so the overlay video plays only while the fragment is
     * resumed.
     */
    fun setWelcomeOverlayPlayWhenReady(playWhenReady: Boolean) {
        welcomeOverlaySwipeHelper?.overlayPlayer?.playWhenReady = playWhenReady
    }

    /**
     * Nothing happens when selectedTab has no value, or when the selected slide is not a video.
     */
    fun setSpotlightPlayback(playing: Boolean) {
        getViewModel().selectedTab.value?.let {
            if((spotlightAdapter.currentList[it] as SelravoTvPageSpotlightModel).isSpotLightVideo) {
                if (playing) spotlightPlayerHelper.onResume()
                else spotlightPlayerHelper.onPause()
            }
        }
    }

    /** Whether the spotlight carousel and its player are set up from the home content yet. */
    fun isSpotlightReady(): Boolean = ::spotlightAdapter.isInitialized && ::spotlightPlayerHelper.isInitialized

    /** Moves the carousel to position and makes it the spotlight position (DelayedPageScroll starts at 0). */
    fun scrollToPosition(position: Int) {
        // After onDestroyView the binding is null and the scroll is skipped, but selectedTab is
        // still updated.
        binding?.recyclerView?.scrollToPosition(position)
        getViewModel().selectedTab.value = position
    }

    /**
     * The viewModels delegate creates the view model on first access and returns the same instance
     * after that.
     */
    fun getViewModel(): SelravoTvPageHomeVm {
        return viewModelLazy
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelravoTvHomeBinding.inflate(inflater, container, false)
        // Using viewLifecycleOwner makes bound LiveData stop updating the views once the view is
        // destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setUiState(getViewModel().uiState)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending posts are removed first, so none of them runs after the binding below is
        // cleared.
        mainHandler.removeCallbacksAndMessages(null)
        welcomeOverlaySwipeHelper?.let {
            // The dismiss action is replaced with an empty lambda before the player is released,
            // so it no longer calls back into this fragment.
            it.onDismiss = {}
            it.releasePlayer()
        }
        cancelAutoAdvance()
        // The listener must be removed while the binding is still set, because the next line nulls
        // it.
        binding!!.appBar.removeOnOffsetChangedListener(appBarOffsetListener)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        setWelcomeOverlayPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        setWelcomeOverlayPlayWhenReady(true)
    }

    override fun onStart() {
        super.onStart()
        // The content is refreshed on every start, including on return from WatchActivity.
        getViewModel().refreshContent()
        // Refresh the coming soon card that was opened before returning here
        if (getViewModel().pendingIndex != -1) {
            if (::comingSoonAdapter.isInitialized) {
                comingSoonAdapter.notifyItemChanged(getViewModel().pendingIndex)
                getViewModel().pendingIndex = -1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireContext())
            .asGif()
            .load(R.raw.watch_loader)
            .into(binding!!.ivLoader)

        // Welcome overlay — first visit only
        if (!sharedPrefHelper.getBoolean("HAS_SEEN_TRELLTV_PAGE_WELCOME", false)) {
            // If the stub gives no view, nothing below runs: the flag stays false and no landing
            // event is logged for this visit.
            val stub = binding!!.welcomeViewStub.stub
            val welcomeOverlayView = stub?.inflate()
            if (welcomeOverlayView != null) {
                val helper = SwipeDismissOverlay(
                    welcomeOverlayView,
                    dataSourceFactoryHolder,
                    WelcomeOverlayDismissAction(this)
                )
                val overlayBinding = binding!!.welcomeViewStub.binding
                if (overlayBinding is LayoutTvWelcomeStubBinding) {
                    overlayBinding.lottie.setOnClickListener(ClickListenerGroup(helper, 2))
                    Glide.with(overlayBinding.root.context).asGif()
                        .load(R.raw.swipe_to_next_vid).into(overlayBinding.ivLoader)
                    // Looping player for the welcome overlay video
                    val context = welcomeOverlayView.context
                    val mediaSourceFactory = DefaultMediaSourceFactory(
                        DefaultDataSourceFactory(context),
                        dataSourceFactoryHolder.extractorsFactory
                    )
                    // The overlay player is separate from the spotlight player and uses the
                    // holder's renderers factory.
                    helper.overlayPlayer = SimpleExoPlayer.Builder(
                        context,
                        dataSourceFactoryHolder.renderersFactory
                    ).setMediaSourceFactory(mediaSourceFactory).build()
                    overlayBinding.playerView.player = helper.overlayPlayer
                    overlayBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    val player = helper.overlayPlayer
                    // The overlay video url is read from the handshake feature config.
                    val welcomeVideoUrl = HandshakeConfig.handshake.data.featureConfig.selravoTvPageWelcomeOverlayVideo
                    player.setMediaSource(
                        dataSourceFactoryHolder.defaultMediaFactory.createMediaSource(
                            MediaItem.fromUri(Uri.parse(welcomeVideoUrl))
                        )
                    )
                    player.seekTo(0, 0L)
                    player.playWhenReady = true
                    // REPEAT_MODE_ONE loops the single welcome video until the overlay is
                    // released.
                    player.repeatMode = Player.REPEAT_MODE_ONE
                    player.prepare()
                }
                welcomeOverlaySwipeHelper = helper
                // The flag is written only after the overlay is set up, so later visits take the
                // else branch.
                sharedPrefHelper.putBoolean(
                    "HAS_SEEN_TRELLTV_PAGE_WELCOME",
                    true
                )
                // The first visit logs WelcomePageLandingParams and later visits log
                // PageLandingParams, both with the same token and cta.
                val fill: Bundle.() -> Unit = WelcomePageLandingParams(
                    token = "L2_trending",
                    cta = "bottom_navbar_icon"
                )
                val bundle = Bundle().apply { fill() }
                FirebaseLogger.log(AnalyticsEvent.PAGE_LANDING, bundle, EventTriggerType.auto)
            }
        } else {
            val fill: Bundle.() -> Unit = PageLandingParams(
                token = "L2_trending",
                cta = "bottom_navbar_icon"
            )
            val bundle = Bundle().apply { fill() }
            FirebaseLogger.log(AnalyticsEvent.PAGE_LANDING, bundle, EventTriggerType.auto)
        }

        binding!!.appBar.addOnOffsetChangedListener(appBarOffsetListener)
        binding!!.contentScrollView.setOnScrollChangeListener(SelravoTvScrollListener(this))
        // Observing after the request is started still works, because LiveData sends its latest
        // value to a new observer.
        getViewModel().loadNewEpisodes()
        getViewModel().homeContent.observe(viewLifecycleOwner, HomeContentObserver(this))
        getViewModel().newEpisodeResponse.observe(viewLifecycleOwner, ContentObserverGroup(this, 1))
        getViewModel().uiState.observe(viewLifecycleOwner, PageStateObserver(this))
        getViewModel().selectedTab.observe(viewLifecycleOwner, SelectionObserverGroup(this, 1))
    }

    /**
     * Series clicks go to SeriesClickHandler with the coming-soon flag. An episode click logs a
     * manual item-click and opens the watch screen.
     */
    fun createNewEpisodesAdapter(isFromComingSoon : Boolean): SeriesItemClickCallbacks{
        return SeriesItemClickCallbacks(
            seriesClick = SeriesClickHandler(isFromComingSoon, this),
            episodeClick = { video: SelravoTvPageEpisodeResponse ->
                val indexOf = newEpisodesAdapter.currentList.indexOf(video)
                FirebaseLogger.log(
                    AnalyticsEvent.ITEM_CLICK,
                    buildBundle(
                        HomeEpisodeBundleLambda(
                            seriesId = video.seriesId.toString(),
                            itemPosition = indexOf,
                            categoryId = video.category.toString(),
                            views = video.viewCount ?: 0L,
                        )
                    ),
                    EventTriggerType.manual
                )
                startActivity(createWatchIntent(video.seriesId.toString()))
            }
        )
    }
}

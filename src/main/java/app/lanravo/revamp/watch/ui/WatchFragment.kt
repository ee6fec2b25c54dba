/*
 * Runs a vertically snapping video feed. onCreate reads the launch arguments and builds a
 * FeedBuilder and an ExoPlayerHelper. onViewCreated then connects a WatchableAdapter to the
 * RecyclerView through a snap helper and starts loading trails through WatchVM. Every snap reaches
 * onSnapPositionChange, which moves currentPosition, resets player timing, steps the feed
 * interleaving, schedules ratings prompts and asks for more trails near the end of the list.
 * feedEngine.items is the shared list that positions index and that adapter lists are submitted
 * from, while streak popups depend on ContentTrackingViewModel data and on once-per-day shared
 * preference flags.
 */
package app.lanravo.revamp.watch.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.features.ratingsfeedback.RatingsFeedbackShowEvents
import app.lanravo.revamp.features.trelltv.SelravoTvSeriesPromoWatchableModel
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment
import app.lanravo.revamp.features.watchcontainer.WatchContainerCallback
import app.lanravo.revamp.fragment.EditTrailFragment2
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel
import app.lanravo.revamp.trellcash.RewardsDialogPopup
import app.lanravo.revamp.trellcash.UserStreakInfo
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.revamp.watch.vm.TrailItemVM
import app.lanravo.revamp.watch.vm.WatchVM
import app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel
import app.lanravo.scene.rewards.RewardsWebViewActivity
import app.lanravo.scene.rewards.icon.RewardsIconVm
import app.lanravo.scene.rewards.icon.RewardsSnackbarView
import app.selravo.handshake.app.model.RatingsFeedback
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import obfuscated.AdButlerCache
import obfuscated.AdEvent
import obfuscated.AdEventBus
import obfuscated.AdInventory
import obfuscated.AdZone
import obfuscated.AdAnalytics
import obfuscated.AdapterPayload
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsState
import obfuscated.AppNavigator
import obfuscated.AutoLaunchType
import obfuscated.AutoScrollViewState
import obfuscated.FragmentClickListener
import obfuscated.BroadcastUtils
import obfuscated.ClickSource
import obfuscated.ConfigCache
import app.lanravo.revamp.exoplayer.DataSourceFactoryHolder
import obfuscated.ClickDispatcher6
import obfuscated.WatchFragmentListener
import obfuscated.EpisodeItemVM
import obfuscated.RatingFeedbackHelper as EpisodeMapper
import app.lanravo.util.analytics.EventTriggerType
import obfuscated.FeedBuilder
import obfuscated.ShowPositionTask
import obfuscated.FeedSnapRunnable
import obfuscated.FeedSource
import obfuscated.FeedType
import obfuscated.FirebaseLogger
import obfuscated.FollowManager
import obfuscated.FragmentActivityLauncher
import obfuscated.TrailItemCallbacks as FragmentEventCallback
import obfuscated.WatchAdClickHandler as FragmentSubscribeCallback
import obfuscated.HandshakeConfig
import obfuscated.ViewClickListener5
import obfuscated.IntentProvider
import obfuscated.LandingSource
import obfuscated.WatchEventObserver
import app.lanravo.revamp.watch.MoreTrailsErrorHandler
import obfuscated.WatchStateObserver
import obfuscated.WatchMapper
import app.lanravo.revamp.watch.MoreTrailsSuccessHandler
import obfuscated.LoginLauncher
import obfuscated.NetworkStateCallback
import obfuscated.NudgeCallback
import obfuscated.NudgeType
import obfuscated.PaginationState
import app.lanravo.revamp.exoplayer.ExoPlayerInitHelper
import obfuscated.WatchPositionCallback
import obfuscated.PrefsUtil
import obfuscated.RatingsObserver
import obfuscated.SignupMilestoneObserver
import obfuscated.SealedState
import obfuscated.SharedPreferenceHelper
import obfuscated.ChangeListener
import obfuscated.ViewStateObserver2
import obfuscated.SnapScrollListener as SnapOnScrollListener
import obfuscated.SpUtils
import obfuscated.StreakAnimatorListener
import obfuscated.StreakInfoObserver
import obfuscated.ToastHelper
import obfuscated.UserEventsObserver as TrailEventsObserver
import obfuscated.TrailDetailsViewModel as TrailViewReportVM
import obfuscated.submitTrailDetails
import obfuscated.ResultObserver
import obfuscated.SelravoTvEventsObserver
import obfuscated.SelravoTvItemCallbacks as SelravoTvItemCallbacksImpl
import obfuscated.WatchFragmentCancelListener
import obfuscated.ClickHandler11
import obfuscated.UserEventsObserver
import obfuscated.DeviceInfo4
import obfuscated.OwnerTitleConsumer
import app.lanravo.revamp.watch.UserTrailsErrorHandler
import obfuscated.TrailsMapper
import obfuscated.TrailNudgeViewModel
import app.lanravo.revamp.watch.UserTrailsSuccessHandler
import app.lanravo.revamp.watch.util.VideoCacheHelper
import obfuscated.ViewReportObserver
import obfuscated.WatchBinding
import obfuscated.WatchRepository
import obfuscated.WatchableAdapter
import obfuscated.WatchableItemVM
import obfuscated.WatchableListener
import obsfuctaed.UiHelper
import obfuscated.BucketType
import app.lanravo.util.common.LoadingState
import retrofit2.Response

@AndroidEntryPoint
class WatchFragment : Hilt_WatchFragment(), SnapOnScrollListener.OnSnapPositionChangeListener, IntentProvider,
    SelravoTvEpisodesBottomSheetFragment.EpisodeToWatchClickCallback, RewardsDialogPopup.DismissListener,
    WatchableListener {

    /**
     * Stores the selravo cash streak flags and day markers that onStreak and handleStreakMilestone
     * read and write, so popup decisions persist across fragment instances.
     */
    @Inject
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    /**
     * Passed both to FeedBuilder in onCreate and to each WatchableAdapter built by setupAdapter,
     * so the feed builder and the adapter draw ads from the same inventory.
     */
    @Inject
    lateinit var adsHelper: AdInventory

    @Inject
    lateinit var adButlerHelper: AdButlerCache

    /**
     * Handed to FeedBuilder. onSnapPositionChange reads the user id back through engine.spUtils to
     * bucket users for personalisation.
     */
    @Inject
    lateinit var spUtils: SpUtils
    /**
     * Assigned in onCreateView. Every method that touches views goes through it, so those methods
     * must not run before the view has been created.
     */
    lateinit var binding: WatchBinding
    /**
     * Set from the "category id" argument in onViewCreated and passed to the adapter as a string.
     * onResume uses its own local copy of the argument instead.
     */
    var categoryId = 0
    var stateFlag = false
    /**
     * Built by setupAdapter. onViewCreated builds it only for non-TV pages, and TV pages get it
     * later from logPromoView or onEpisodeToPlayClick. That is why several methods check
     * ::adapter.isInitialized before touching it.
     */
    lateinit var adapter: WatchableAdapter
    /**
     * Built in onCreate, before any view exists. Its items list is what currentPosition,
     * getTrailAt and trailCount index into.
     */
    lateinit var feedEngine: FeedBuilder
    fun isFeedEngineInitialized() = ::feedEngine.isInitialized
    /**
     * Passed into each new adapter. cancelPendingAdvance resets it to NudgeType.NONE, and the safe
     * call makes that a no-op while it is null.
     */
    var bannerTimer: NudgeCallback? = null
    var editTrailFragment: EditTrailFragment2? = null
    var watchFragmentTag: String? = null
    var shouldShowRewardsIcon = false
    /**
     * Cleared by onDismissed. While it is true, onResume pauses the player.
     */
    var rewardsDialogShown = false
    /**
     * True between onResume and onPause.
     */
    var resumedFlag = false
    var pendingActionCount = 0
    lateinit var playerHelper: ExoPlayerHelper
    /** The player helper, or null before onCreate has built it. */
    val exoPlayerHelper: ExoPlayerHelper? get() = if (::playerHelper.isInitialized) playerHelper else null
    val playerHelperOrNull: ExoPlayerHelper? get() = exoPlayerHelper
    /**
     * Registered only on API 24 and above in onCreate, and unregistered in onDestroy under the
     * same API check.
     */
    var networkCallback: NetworkStateCallback? = null
    /**
     * Comes from "current_l1_feed_adapter". createIntent adds it to currentPosition so the calling
     * feed gets an absolute index: an entry index of 10 and a current position of 3 send back 13.
     */
    var feedAdapterPosition = 0
    /**
     * Disposed in onDestroyView together with disposables.
     */
    var pendingDisposable: Disposable? = null
    /**
     * Read from AUTO_FINISH_AFTER_TRAILS_END in onCreate and required by areVideosLocked.
     * loginReceiver clears it, which unlocks further videos.
     */
    var autoFinishAfterTrails = false

    @Inject
    lateinit var exoPlayerInitHelper: ExoPlayerInitHelper

    @Inject
    lateinit var dataSourceFactoryHolder: DataSourceFactoryHolder

    @Inject
    lateinit var videoCacheHelper: VideoCacheHelper
    /**
     * Highest position snapped to since the view was created. onStop caches trails up to this
     * index, and onDestroyView resets it to 0.
     */
    var maxSeenPosition = 0
    /**
     * When false, loadMoreTrails(true) stops at once and reports AutoScrollViewState.Finished
     * instead of requesting more trails.
     */
    var autoPlayEnabled = true
    /**
     * Carries the auto-scroll Loading and Finished states. Observers read it through eventsView.
     */
    val eventsLive = MutableLiveData<AutoScrollViewState>()
    val eventsView: LiveData<AutoScrollViewState> = eventsLive
    /**
     * Computed once, on first read, from the arguments. onCreate reads it first when it sets
     * playerHelper.contentMode.
     */
    val feedType by lazy { computeFeedType() }
    val watchVm: WatchVM by viewModels()
    val contentTrackingVm: ContentTrackingViewModel by viewModels()
    val rewardsIconVm: RewardsIconVm by activityViewModels()
    val viewReportVm: TrailViewReportVM by viewModels()
    val onboardingCategoryVm: OnboardingCategoryViewModel by viewModels()
    /**
     * Carries hideControlsRunnable, which onResume posts and onDetach removes.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by onResume, 70 ms later, when the edit trail dialog is still showing.
     */
    val hideControlsRunnable = FeedSnapRunnable(this, 1)
    /**
     * Carries the delayed ShowPositionTask posted from onVideoCompleted. Both onDestroyView and
     * cancelPendingAdvance clear it, so a scroll that is still pending cannot act on a destroyed
     * view.
     */
    val delayHandler = Handler(Looper.getMainLooper())
    /**
     * The page tag worked out in onCreate. logPromoView reuses it as the previous page name.
     */
    var sourceScreenTag: String = ""
    var firstVisibleFlag = true
    /**
     * Kept so onViewCreated can remove the old callback before adding a new one. currentPosition
     * outlives the view, so without this each view recreation would stack another callback on it.
     */
    private var positionCallback: WatchPositionCallback? = null

    // Moves the feed on to the next item when the broadcast arrives.
    val loginReceiver = object : BroadcastReceiver() {
        // Notifies the current and next rows so both rebind before the smooth scroll to the next
        // item starts.
        override fun onReceive(context: Context, intent: Intent) {
            // areVideosLocked requires this flag, so clearing it here unlocks every following
            // item.
            autoFinishAfterTrails = false
            val next = currentPosition.get() + 1
            adapter.notifyItemChanged(currentPosition.get())
            adapter.notifyItemChanged(next)
            val w1: RecyclerView.SmoothScroller = StartSnapScroller(context)
            w1.targetPosition = next
            binding.rvContainer.layoutManager?.startSmoothScroll(w1)
            // This task goes to a new Handler rather than delayHandler, so neither
            // cancelPendingAdvance nor onDestroyView removes it.
            Handler().postDelayed(ShowPositionTask(this@WatchFragment, next), 200L)
        }
    }

    val streakReceiver = object : BroadcastReceiver() {
        // Both extras must be non-empty strings of digits. isDigitsOnly accepts an empty string,
        // hence the length checks. For example, "12" and "1" update the streak to 12 videos with
        // status 1, while a missing or non-numeric extra is ignored.
        override fun onReceive(p0: Context?, p1: Intent?) {
            if (p1 == null) return
            val videos = p1.getStringExtra("WATCH_VIDEOS_COUNTER") ?: return
            val streak = p1.getStringExtra("WATCH_VIDEO_STREAK_STATUS") ?: return
            if (videos.length > 0 && TextUtils.isDigitsOnly(videos) && streak.length > 0 && TextUtils.isDigitsOnly(streak)) updateContentTrackingViewModelIfRequired(
                videos.toInt(),
                streak.toInt()
            )
        }
    }

    /**
     * Built lazily on first use, which is setupRecyclerView, and shared with snapOnScrollListener
     * so both act on the same snap target.
     */
    val snapHelper by lazy { LockedSnapHelper(this) }
    /**
     * Reports snapped positions back to this fragment through onSnapPositionChange.
     */
    val snapOnScrollListener by lazy { SnapOnScrollListener(snapHelper, 2, this, NudgeToNoneReference(this)) }

    /**
     * Its isGuestMode check gates the rewards streak fetch in onViewCreated and the guest streak
     * popup in onStreak.
     */
    val guestChecker: LoginLauncher = FragmentActivityLauncher(this)
    val editTrailReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            // The broadcast must carry extras, because the !! throws on an intent without them.
            // Registered in onStart and unregistered in onStop.
            showEditTrailFragment(p1?.extras!!)
        }
    }

    /**
     * Index of the item on screen, into both feedEngine.items and the adapter's per-position maps.
     * onSnapPositionChange sets it, and WatchPositionCallback observes every change.
     */
    @JvmField val currentPosition = ObservableInt(0)
    /**
     * Disposed in onDestroyView. A disposed CompositeDisposable disposes anything added to it
     * later straight away.
     */
    val disposables = CompositeDisposable()
    private val appBehaviourLazy = lazy { computeAppBehaviour() }
    val appBehaviour by appBehaviourLazy
    /**
     * requireArguments throws if the fragment has no arguments, and newInstance always sets them.
     * A missing "app behaviour" value falls back to AutoLaunchType.NEVER.
     */
    private fun computeAppBehaviour(): AutoLaunchType {
        val arg = requireArguments().getString("app behaviour")
        return arg?.let { AutoLaunchType.parse(it) } ?: AutoLaunchType.NEVER
    }
    /**
     * Nullable because getBoolean is reached through arguments?, so it is null when there are no
     * arguments. resetAutoFollow clears both this field and the argument.
     */
    var autoFollowFlag: Boolean? = false
    /**
     * Defaults to -1. With -1, the comparison currentPosition + 1 >= autoFinishLimit in
     * areVideosLocked holds at every position, so only the other conditions decide the lock.
     */
    var autoFinishLimit = -1
    /**
     * Runs when the milestone animation started in handleStreakMilestone finishes, through
     * StreakAnimatorListener.
     */
    val milestoneCallback: (UserStreakInfo) -> Unit = StreakInfoHandler(this)
    /**
     * Shows a streak popup and returns its Job. onStreak and handleStreakMilestone call it and
     * write the matching preference flags right after.
     */
    val showStreakCallback: (UserStreakInfo, EventTriggerType) -> Job = StreakPopupLauncher(this)

    /**
     * Anything other than discovery or the L2 following feed, null included, maps to L2_Trending.
     * checkStreakStatus repeats the same mapping inline.
     */
    fun screenToSource(origin: Any?): LandingSource {
        return when (origin) {
            FeedSource.DISCOVERY -> LandingSource.L2_Discovery
            FeedSource.FOLLOWING_FEED_ON_L2 -> LandingSource.L2_Following
            else -> LandingSource.L2_Trending
        }
    }

    /**
     * Outside the watch container the type is normal. Inside it, source 6 gives following and any
     * other source gives trending. getFeedMode follows the same branches but returns SealedState
     * values.
     */
    private fun computeFeedType(): FeedType {
        val args = arguments
        return if (args != null && args.getBoolean("isFromWatchContainer")) {
            if (arguments?.getInt("source") == 6) FeedType.following
            else FeedType.trending
        } else FeedType.normal
    }

    companion object {
        /** The category the feed hands on to an active watch screen (GenericContentFragment): AnalyticsState's. */
        var currentCategoryId: Int
            get() = AnalyticsState.categoryId.toIntOrNull() ?: 0
            set(value) { AnalyticsState.categoryId = value.toString() }

        /**
         * Every series field falls back to "" and the subscription flag to 0 when watchVm has no
         * episode model. The series id is logged under both series_id and target_id_str.
         */
        @JvmStatic
        fun logTrailPageLanding(fragment: WatchFragment, previousScreenName: String) {
            FirebaseLogger.log(
                AnalyticsEvent.PAGE_LANDING, Bundle().apply {
                    putString(AnalyticsKey.current_page_name.name, "trelltv_trail_view")
                    putString(AnalyticsKey.previous_page_name.name, previousScreenName)
                    putInt(
                        AnalyticsKey.subscribed.name,
                        if (fragment.watchVm.episodeModel?.seriesDetail?.isUserSubscribed == true) 1 else 0
                    )
                    putString(
                        AnalyticsKey.series_id.name,
                        fragment.watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
                    )
                    putString(
                        AnalyticsKey.target_id_str.name,
                        fragment.watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
                    )
                    putString(
                        AnalyticsKey.target_name_str.name,
                        fragment.watchVm.episodeModel?.seriesDetail?.name ?: ""
                    )
                    putString(
                        AnalyticsKey.release_date.name,
                        fragment.watchVm.episodeModel?.seriesDetail?.releaseDateTime ?: ""
                    )
                }, EventTriggerType.manual
            )
        }

        @JvmStatic
        fun openMilestoneRewards(fragment: WatchFragment) {
            // Inside HomeGenericActivity the rewards open in place. Otherwise a
            // RewardsWebViewActivity is started with the configured rewards home URL, flagged as
            // the milestone page.
            if (fragment.requireActivity() is HomeGenericActivity) {
                (fragment.requireActivity() as HomeGenericActivity).openRewards()
                return
            }

            // Falls back to the rewards web page
            fragment.apply {
                val intent = Intent(requireContext(), RewardsWebViewActivity::class.java)
                intent.putExtra("url", HandshakeConfig.settings.rewardsHomeUrl)
                intent.putExtra("previous_page", LandingSource.L2_Trending.name)
                intent.putExtra("click_src", ClickSource.fromCode(2))
                intent.putExtra("is_milestone_page", true)
                intent.putExtra("should_call_web_to_highlight", false)
                startActivity(intent)
            }
        }

        /**
         * Accepts either a parsed WatchResponse or a raw Retrofit response and hides the loader in
         * both cases. If both are passed, both trail lists are appended, one after the other.
         */
        @JvmStatic
        fun handleTrailsResponse(
            fragment: WatchFragment,
            response: WatchResponse? = null,
            apiResponse: Response<WatchResponse>? = null
        ) {
            fragment.hideLoading()
            // The raw response is used only for HTTP 200 with a status of "Success" (any case) and
            // a non-empty trail list. Any other response is dropped silently.
            if (apiResponse != null && apiResponse.code() == 200) {
                if (apiResponse.body()?.status.equals("Success", ignoreCase = true)) {
                    val trails = apiResponse.body()?.trails
                    if (trails != null && trails.isNotEmpty()) {
                        fragment.appendTrailList(apiResponse.body()?.trails)
                    }
                }
            }
            // appendTrailList ignores a null or empty list itself, so no extra check is needed
            // here.
            response?.let { fragment.appendTrailList(it.trails) }
        }

        /**
         * Copies only the keys listed here into a fresh bundle, so an extra the caller sets but
         * this method does not copy never reaches the fragment. New launch arguments have to be
         * added here.
         */
        fun buildArguments(bundle: Bundle): Bundle {
            val bundle1 = Bundle()
            try {
                bundle1.putBoolean("activeBottomNavigation", bundle.getBoolean("activeBottomNavigation", false))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // TV launches carry either a promo, with the SERIES parcelable and IS_PROMO copied
            // only when true, or a series id and episode trail id pair with the deep link flag.
            if (bundle.getSerializable("FROM_WHICH_SCREEN") == FeedSource.DISCOVER_SELRAVO_TV
                || bundle.getSerializable("FROM_WHICH_SCREEN") == FeedSource.SELRAVO_TV_PAGE
            ) {
                if (bundle.getBoolean("IS_PROMO")) {
                    bundle1.putBoolean("IS_PROMO", bundle.getBoolean("IS_PROMO"))
                    bundle1.putParcelable("SERIES", bundle.getParcelable("SERIES"))
                } else {
                    bundle1.putString("SERIES_ID", bundle.getString("SERIES_ID"))
                    bundle1.putString("SERIES_EPISODE_TRAIL_ID", bundle.getString("SERIES_EPISODE_TRAIL_ID"))
                    bundle1.putBoolean("TRELLTV_DEEPLINK", bundle.getBoolean("TRELLTV_DEEPLINK", false))
                }
            }
            try {
                bundle1.putString("otherUserId", bundle.getString("otherUserId"))
            } catch (e: Exception) {
                bundle1.putString("otherUserId", "")
            }
            // Copied only when the caller set it. onViewCreated's seeding then depends on whether
            // "trail model" is present, and trail_id_list must come with it.
            if (bundle.containsKey("trail model")) {
                bundle1.putSerializable("trail model", bundle.getSerializable("trail model") as TrailModel?)
            }
            // Missing numeric keys default here: category 0, source 0 and current_l1_feed_adapter
            // 0.
            bundle1.putInt("category id", bundle.getInt("category id", 0))
            try {
                bundle1.putString("CATEGORY_NAME", bundle.getString("CATEGORY_NAME", ""))
            } catch (e: Exception) {
                bundle1.putString("CATEGORY_NAME", "")
            }
            try {
                bundle1.putString("CURRENT_SERVER_DATE_TIME", bundle.getString("CURRENT_SERVER_DATE_TIME", ""))
            } catch (e: Exception) {
                bundle1.putString("CURRENT_SERVER_DATE_TIME", "")
                e.printStackTrace()
            }
            // Copied only when present, so appBehaviour still falls back to NEVER when the caller
            // gave no value.
            if (bundle.containsKey("app behaviour")) {
                try {
                    bundle1.putString("app behaviour", bundle.getString("app behaviour"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                bundle1.putString("trail_id", bundle.getString("trail_id"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                bundle1.putString("notification_config_id", bundle.getString("notification_config_id"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bundle1.putInt("source", bundle.getInt("source", 0))
            try {
                bundle1.putInt("current_l1_feed_adapter", bundle.getInt("current_l1_feed_adapter", 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bundle1.putBoolean("IS_DEEP_LINK_TRAIL", bundle.getBoolean("IS_DEEP_LINK_TRAIL", false))
            bundle1.putBoolean("IS_FROM_L1", bundle.getBoolean("IS_FROM_L1", false))
            bundle1.putSerializable("DEEPLINK_SOURCE", bundle.getSerializable("DEEPLINK_SOURCE"))
            bundle1.putSerializable("FROM_WHICH_SCREEN", bundle.getSerializable("FROM_WHICH_SCREEN"))
            bundle1.putString("WATCH_FRAGMENT_TAG", bundle.getString("WATCH_FRAGMENT_TAG"))
            bundle1.putBoolean("load_more_trails", bundle.getBoolean("load_more_trails", false))
            bundle1.putBoolean("IS_PRODUCT_REVIEW", bundle.getBoolean("IS_PRODUCT_REVIEW", false))
            bundle1.putBoolean("isFromWatchContainer", bundle.getBoolean("isFromWatchContainer", false))
            bundle1.putBoolean("WatchFragForTrending", bundle.getBoolean("WatchFragForTrending", false))
            // The optional keys below are copied only when present, so containsKey checks later
            // see the same presence the caller set. AUTO_FINISH_TRAIL_LIMIT defaults to -1 when
            // its key exists without an int.
            if (bundle.containsKey("trail_id_list")) {
                bundle1.putSerializable("trail_id_list", bundle.getSerializable("trail_id_list"))
            }
            if (bundle.containsKey("next token")) {
                bundle1.putString("next token", bundle.getString("next token"))
            }
            if (bundle.containsKey("DEEPLINK_INFO")) {
                bundle1.putSerializable("DEEPLINK_INFO", bundle.getSerializable("DEEPLINK_INFO"))
            }
            if (bundle.containsKey("IS_AUTO_FOLLOW")) {
                bundle1.putBoolean("IS_AUTO_FOLLOW", bundle.getBoolean("IS_AUTO_FOLLOW", false))
            }
            if (bundle.containsKey("HASHTAG_NAME")) {
                bundle1.putString("HASHTAG_NAME", bundle.getString("HASHTAG_NAME"))
                bundle1.putString("HASHTAG_IMAGE_URL", bundle.getString("HASHTAG_IMAGE_URL"))
            }
            if (bundle.containsKey("AUTO_FINISH_AFTER_TRAILS_END")) {
                bundle1.putBoolean(
                    "AUTO_FINISH_AFTER_TRAILS_END",
                    bundle.getBoolean("AUTO_FINISH_AFTER_TRAILS_END", false)
                )
            }
            if (bundle.containsKey("AUTO_FINISH_TRAIL_LIMIT")) {
                bundle1.putInt("AUTO_FINISH_TRAIL_LIMIT", bundle.getInt("AUTO_FINISH_TRAIL_LIMIT", -1))
            }
            return bundle1
        }

        /**
         * Used when there is no launch intent: an L1 feed of category 7, which onResume records as
         * the home_featured landing page, with ALWAYS auto-launch and the bottom navigation
         * active.
         */
        fun defaultArguments(): Bundle {
            val bundle = Bundle()
            bundle.putInt("category id", 7)
            bundle.putSerializable("FROM_WHICH_SCREEN", FeedSource.L1_FEED)
            bundle.putString("app behaviour", AutoLaunchType.ALWAYS.value)
            bundle.putBoolean("activeBottomNavigation", true)
            return bundle
        }

        fun newInstance(intent: Intent?): WatchFragment {
            val fragment = WatchFragment()
            val bundle = if (intent != null) {
                // The intent must carry extras, because the !! throws on an intent without them.
                buildArguments(intent.extras!!)
            } else {
                defaultArguments()
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Counts every feed item, ads included, not only trails; none before onCreate builds the feed (the following
     * tab asks as soon as it has added this fragment).
     */
    val trailCount: Int get() = if (isFeedEngineInitialized()) feedEngine.items.size else 0

    /**
     * Clearing the flag stops onResume from pausing the player. The popup type logged depends on
     * whether the first milestone was the one shown.
     */
    override fun onDismissed(amountEarned: String, isFirstMilestone: Boolean) {
        rewardsDialogShown = false
        logPopupDismiss(if (isFirstMilestone) "celebration_first_milestone" else "celebration_fourth_milestone")
    }

    /**
     * View events are logged as auto-triggered and dismiss events as manual. Both name the source
     * screen through screenToSource.
     */
    fun logPopupView(popupType: String, pointsCollected: Int) {
        val source = screenToSource(arguments?.get("FROM_WHICH_SCREEN"))
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_type.name, popupType)
        bundle.putString(AnalyticsKey.popup_src.name, source.name)
        bundle.putInt(AnalyticsKey.total_points_collected.name, pointsCollected)
        FirebaseLogger.log(AnalyticsEvent.POPUP_VIEW, bundle, EventTriggerType.auto)
    }

    fun logPopupDismiss(popupType: String) {
        val source = screenToSource(arguments?.get("FROM_WHICH_SCREEN"))
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_src.name, source.name)
        bundle.putString(AnalyticsKey.popup_type.name, popupType)
        FirebaseLogger.log(AnalyticsEvent.POPUP_DISMISS, bundle, EventTriggerType.manual)
    }

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Loads the same loader GIF that onViewCreated loads. binding must already exist.
     */
    override fun showLoader() {
        Glide.with(this).asGif().load(R.raw.watch_loader).into(binding.ivLoading)
    }

    override fun onArgumentsUpdated(data: Bundle?) {
        TODO("Not yet implemented")
    }

    /**
     * Forwards to reportTrailView, which ignores positions that do not hold a trail.
     */
    override fun onTrailConsumed(adapterPosition: Int) {
        reportTrailView(adapterPosition)
    }

    override fun insertItem(item: WatchableModel, adapterPosition: Int) {
        val list = feedEngine.items
        // The position must be inside the list, so an insert at exactly the list size, meaning an
        // append, is ignored. The adapter gets a copy of the live list.
        if (adapterPosition < list.size) {
            list.add(adapterPosition, item)
            adapter.submitList(ArrayList(list))
        }
    }

    /**
     * Works out the page tag and the previous screen name for the player. It also builds the feed
     * engine and the player before any view exists, because onViewCreated and trailCount use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchSource = watchVm.launchSource
        var previousScreenName = "auto_launch"
        val pageTag: String
        // Launch source 2 means a notification opening the deep link video feed. Otherwise the
        // checks run in order: discovery, the TV page, a deep link trail id that is non-empty and
        // not the text "null", then home. Only the deep link and home branches change
        // previousScreenName, so discovery and TV keep "auto_launch".
        if (launchSource == null || launchSource != 2) {
            if (watchVm.fromScreen == FeedSource.DISCOVERY) {
                pageTag = "discover_page"
            } else if (watchVm.fromScreen == FeedSource.SELRAVO_TV_PAGE) {
                pageTag = "trelltv_page_home"
            } else if (watchVm.deepLinkTrailId.length > 0 && watchVm.deepLinkTrailId != "null") {
                pageTag = "deeplink_trail"
                previousScreenName = "deeplink"
            } else {
                pageTag = "home_page"
                previousScreenName = "manual_click"
            }
        } else {
            pageTag = "deeplink_video_feed"
            previousScreenName = "notification"
        }
        sourceScreenTag = pageTag
        // Missing arguments leave autoFollowFlag null, autoFinishAfterTrails false and
        // autoFinishLimit -1.
        autoFollowFlag = arguments?.getBoolean("IS_AUTO_FOLLOW", false)
        autoFinishAfterTrails = arguments?.getBoolean("AUTO_FINISH_AFTER_TRAILS_END", false) ?: false
        autoFinishLimit = arguments?.getInt("AUTO_FINISH_TRAIL_LIMIT", -1) ?: -1
        // The mode comes from getFeedMode, so container feeds from sources other than 6 start in
        // SealedState.Second, the state onSnapPositionChange interleaves.
        feedEngine = FeedBuilder(this, getFeedMode(), adsHelper, adButlerHelper, spUtils)
        // Runs when the current video finishes playing
        val onVideoCompleted: () -> Unit = {
            if (areVideosLocked()) {
                // When a video ends on a locked item, the unlock dialog shows only once playback
                // has reached the duration. A null player reads as 0 against 0, so the dialog
                // shows in that case too.
                val position = playerHelper.player?.currentPosition ?: 0L
                if (position >= (playerHelper.player?.duration ?: 0L)) {
                    showUnlockVideoDialog()
                }
            } else {
                // Moves to the next item with a start-snapping smooth scroll, then posts
                // ShowPositionTask on delayHandler after 200 ms so cancelPendingAdvance can still
                // cancel it. Nothing happens when there is no host activity.
                val nextPosition = currentPosition.get() + 1
                val activity = fragmentActivity
                if (activity != null) {
                    val smoothScroller: RecyclerView.SmoothScroller = StartSnapScroller(activity)
                    smoothScroller.targetPosition = nextPosition
                    binding.rvContainer.layoutManager?.startSmoothScroll(smoothScroller)
                    delayHandler.postDelayed(ShowPositionTask(this, nextPosition), 200L)
                }
            }
        }
        // The supplier lambda gives the player the item at currentPosition, or null when the
        // position is past the end of feedEngine.items.
        playerHelper = ExoPlayerHelper(this, requireContext(), pageTag, previousScreenName, onVideoCompleted,
            dataSourceFactoryHolder, exoPlayerInitHelper, {
                feedEngine.items.getOrNull(currentPosition.get())
            }, isSelravoTvPage, contentTrackingVm)
        // This is the first read of the lazy feedType.
        playerHelper.contentMode = feedType
        val cg = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A failed registration is only printed and leaves networkCallback set. The unregister in
        // onDestroy catches IllegalArgumentException for that case.
        if (Build.VERSION.SDK_INT >= 24) {
            val callback = NetworkStateCallback(this)
            networkCallback = callback
            try {
                cg.registerDefaultNetworkCallback(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onPreCreateView runs before inflation. The binding is inflated without attaching, and
        // the fragment manager adds the returned root.
        onPreCreateView()
        binding = WatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * loginReceiver, registered in onViewCreated, is unregistered here, while streakReceiver is
     * unregistered in onDestroyView. The promo and TV branches log the closing view before the
     * adapter's item VMs are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        BroadcastUtils.unregisterReceiver(loginReceiver)
        WatchVM.isActive = false
        if (networkCallback != null) {
            val cg = requireActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= 24) try {
                networkCallback?.let { cg.unregisterNetworkCallback(it) }
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
        if (arguments?.getBoolean("IS_PROMO", false) == true) {
            val seriesDetail = arguments?.getParcelable<Series>("SERIES")
            // On a promo launch the SERIES parcelable must be present with a seriesId, because the
            // !! throws otherwise.
            val seriesId = seriesDetail?.seriesId!!
            logEpisodeClick(
                "trelltv_trailer_view",
                "", seriesId.toInt(),
                seriesDetail.name, seriesDetail.promoTrailId
            )
        } else if (isSelravoTvPage && ::adapter.isInitialized) {
            val currentPos = currentPosition.get()
            val size = adapter.episodeModel?.episodesDetails?.size ?: 0
            if (currentPos < size) {
                val singleEpisodeResponseModel = adapter.episodeModel?.episodesDetails?.get(currentPosition.get())
                val episodeName = singleEpisodeResponseModel?.name ?: ""
                val seriesId = adapter.episodeModel?.seriesDetail?.seriesId!!.toInt()
                val seriesName = adapter.episodeModel?.seriesDetail?.name ?: ""
                val trailId = singleEpisodeResponseModel?.episodeTrailId?.toString() ?: ""
                logEpisodeClick("trelltv_trail_view", episodeName, seriesId, seriesName, trailId)
            }
        }
        // Detaches the adapter's callbacks to this fragment and releases every item VM the adapter
        // still holds.
        if (::adapter.isInitialized) {
            adapter.itemClickListener = null
            adapter.scrollListener = null
            for (itemVM: WatchableItemVM in adapter.itemVMs.values) {
                itemVM.release()
            }
        }
    }

    /**
     * onStop has already cached the seen trails by the time this runs, so resetting
     * maxSeenPosition here loses nothing. Clearing delayHandler stops ShowPositionTask from acting
     * on the torn-down view, and nulling the adapter lets the RecyclerView let go of its view
     * holders.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BroadcastUtils.unregisterReceiver(streakReceiver)
        delayHandler.removeCallbacksAndMessages(null)
        maxSeenPosition = 0
        pendingDisposable?.dispose()
        disposables.dispose()
        binding.rvContainer.adapter = null
    }

    /**
     * Removes the runnable that onResume may have posted, so it cannot run once the fragment is
     * detached.
     */
    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacks(hideControlsRunnable)
    }

    /**
     * Logs the landing, then replays from the chosen episode. If that episode is already on
     * screen, playback simply resumes. Otherwise the adapter and feed are rebuilt with the episode
     * list reordered so it starts at the chosen episode, which must be in the list.
     */
    override fun onEpisodeToPlayClick(trailId: Long) {
        FirebaseLogger.log(
            AnalyticsEvent.PAGE_LANDING,
            Bundle().apply {
                putString(
                    AnalyticsKey.current_page_name.name,
                    "trelltv_trail_view"
                )
                putString(
                    AnalyticsKey.previous_page_name.name,
                    "watch_more_episodes"
                )
                putInt(
                    AnalyticsKey.subscribed.name,
                    if (watchVm.episodeModel?.seriesDetail?.isUserSubscribed == true) 1 else 0
                )
                putString(
                    AnalyticsKey.series_id.name,
                    watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
                )
                putString(
                    AnalyticsKey.target_id_str.name,
                    watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
                )
                putString(
                    AnalyticsKey.target_name_str.name,
                    watchVm.episodeModel?.seriesDetail?.name ?: ""
                )
                putString(
                    AnalyticsKey.release_date.name,
                    watchVm.episodeModel?.seriesDetail?.releaseDateTime ?: ""
                )
            }, EventTriggerType.auto
        )
        // Finds the feed index whose trail id matches. It stays -1 when no trail matches, and ads
        // are skipped by the safe cast.
        var indexToPlay = -1
        for (index in feedEngine.items.indices) if ((feedEngine.items[index] as? TrailModel)?.trailDetails?.id == trailId.toString()) {
            indexToPlay = index
            break
        }
        // currentPosition starts at 0 and is set from snapped positions, so a trail that is not
        // found goes on to the rebuild below.
        if (indexToPlay == currentPosition.get()) {
            playerHelper.resumePlayback()
            return
        }
        // Stops the player from starting on its own while the feed is rebuilt.
        playerHelper.autoPlay = false
        watchVm.episodeModel?.let { episodeData ->
            val filteredEpisodeListSorted: List<SingleEpisodeResponseModel>? =
                if (arguments?.get("FROM_WHICH_SCREEN") == FeedSource.SELRAVO_TV_PAGE) {
                    // A null episode list returns from the whole method, so nothing is rebuilt.
                    val episodes = episodeData.episodesDetails ?: return
                    var index = -1
                    for ((idx, singleEpisodeResponseModel) in episodes.withIndex()) {
                        if (singleEpisodeResponseModel.episodeTrailId == trailId) {
                            index = idx
                            break
                        }
                    }
                    // On the TV page the original order is kept and rotated. For episodes
                    // [e1,e2,e3,e4] with e3 chosen (index 2), subList(2,4) plus subList(0,2) gives
                    // [e3,e4,e1,e2].
                    episodeData.episodesDetails!!.subList(index, episodeData.episodesDetails!!.size).toMutableList().apply {
                        addAll(episodeData.episodesDetails!!.subList(0, index))
                    }
                } else {
                    // Elsewhere episodes are first sorted by episodeNumber. sortedBy returns a new
                    // list, so the rotation below leaves episodeModel's own list untouched.
                    episodeData.episodesDetails?.sortedBy { it.episodeNumber }?.also { sorted ->
                        var index = -1
                        for ((idx, singleEpisodeResponseModel) in sorted.withIndex()) {
                            if (singleEpisodeResponseModel.episodeTrailId == trailId) {
                                index = idx
                                break
                            }
                        }
                        // Rotating by size minus index brings the chosen episode to the front.
                        // With 4 sorted episodes and the choice at index 2, the rotation is 2 and
                        // the order becomes [e3,e4,e1,e2].
                        Collections.rotate(sorted, sorted.size - index)
                    }
                }
            // A copy of the model carries the reordered list, and a new adapter is built from it
            // before the feed is refilled.
            watchVm.episodeModel = watchVm.episodeModel?.copy(episodesDetails = filteredEpisodeListSorted)
            setupAdapter(watchVm.episodeModel)
            attachAdapter()

            // The old items are dropped so appendTrails starts from an empty feed.
            feedEngine.items.clear()

            // Ad counters go back to their configured first positions, so ads are placed as in a
            // fresh feed.
            feedEngine.nextAdPosition =
                HandshakeConfig.settings.adsConfig2.firstPosition
            feedEngine.nextInfluencerPosition =
                HandshakeConfig.settings.adsConfig2.firstInfluencerAdsPosition
            // EpisodeMapper turns the reordered episodes into trail models, and appendTrails
            // builds the feed from them.
            appendTrails(ArrayList(EpisodeMapper.toTrailModels(filteredEpisodeListSorted)))
        }
    }

    /**
     * Resumes only when the user had paused playback. Otherwise the player is left as it is.
     */
    override fun onBottomSheetDismissed() {
        if (playerHelper.isUserPaused) playerHelper.resumePlayback()
    }

    /**
     * Acts only on a TrailItemVM at the current position, and only after the adapter has been
     * built.
     */
    fun updateFollowButtonState() {
        if (::adapter.isInitialized) {
            val itemVM = adapter.itemVMs[currentPosition.get()]
            if (itemVM is TrailItemVM) {
                // The user's own trail hides both the follow and the followed views.
                if (DeviceInfo4.isCurrentUser(itemVM.trailModel.get().userDetails?.id ?: "")) {
                    itemVM.ifNotFollowedR1VM.visibility = View.GONE
                    itemVM.ifFollowedR1VM.visibility = View.GONE
                    return
                }
                // A followed author shows the followed view and marks the model as following.
                if (FollowManager.isFollowing(itemVM.trailModel.get().userDetails?.id ?: "")) {
                    itemVM.ifNotFollowedR1VM.visibility = View.GONE
                    itemVM.ifFollowedR1VM.visibility = View.VISIBLE
                    itemVM.trailModel.get().userDetails?.isFollowing = true
                } else {
                    // An author who is not followed changes the buttons only when listed under
                    // "unfollowed". Otherwise the current visibility is left untouched.
                    if ((FollowManager.followStates.getValue("unfollowed") as List<*>)
                            .contains(itemVM.trailModel.get().userDetails?.id ?: "")
                    ) {
                        itemVM.ifNotFollowedR1VM.visibility = View.VISIBLE
                        itemVM.ifFollowedR1VM.visibility = View.GONE
                        itemVM.trailModel.get().userDetails?.isFollowing = false
                    }
                }
            }
        }
    }

    /**
     * Removes only posts on delayHandler. The ShowPositionTask posts from loginReceiver and
     * appendTrailList use their own handlers and are not cancelled here.
     */
    fun cancelPendingAdvance() {
        bannerTimer?.update(NudgeType.NONE, false)
        delayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns null for negative or too-large positions and for items that are not trails, such as
     * ads.
     */
    fun getTrailAt(position: Int): TrailModel? =
        if (position < feedEngine.items.size && position >= 0)
            feedEngine.items[position] as? TrailModel
        else
            null

    /**
     * Does nothing when there is no streak info yet or when both values already match. Observers
     * are therefore not notified of identical data.
     */
    private fun updateContentTrackingViewModelIfRequired(completedVideoCount: Int, currentStreakStatus: Int) {
        val streakInfo = contentTrackingVm.streakInfoLiveData.value ?: return
        if (contentTrackingVm.streakInfoLiveData.value?.videosToday == completedVideoCount &&
            contentTrackingVm.streakInfoLiveData.value?.streakStatus == currentStreakStatus
        ) return
        contentTrackingVm.streakInfoLiveData.value =
            streakInfo.copy(
                videosToday = completedVideoCount,
                streakStatus = currentStreakStatus
            )
    }

    /**
     * Needs both the adapter and its promo view holder, which exist only once the promo item has
     * been bound.
     */
    fun setPromoSubscribed(subscribed: Boolean) {
        adapter.selravoTvSeriesPromoViewHolder.selravoTvSeriesPromoItemVm.isUserSubscribed.set(subscribed)
    }

    /**
     * Picks which selravo cash popup fits the streak. Shared preference flags keep each popup to
     * once per day; onStreak clears those flags when the day changes.
     */
    fun handleStreakMilestone(streakInfo: UserStreakInfo) {
        // Three cases, checked in order. First, the final day is reached and today's videos exceed
        // the target, or the streak length equals its total; for example, day 7 of 7 with 6 of 5
        // videos. Second, any other day with today's target met; for example, day 3 of 7 with 5 of
        // 5 videos. Third, a day later than the last one a dialog was shown for, in a streak
        // longer than 1.
        val currentStreak = streakInfo.streakCurrentDay
        val maxStreak = streakInfo.totalStreakLength
        if ((currentStreak == maxStreak && streakInfo.videosToday > streakInfo.totalVids) || streakInfo.streakLength == streakInfo.totalStreakLength) {
            // The milestone fires only when the info asks for it and neither the milestone flag
            // nor the daily completion flag is set. Both flags are then set, so it does not repeat
            // until onStreak clears them on a new day.
            if (streakInfo.shouldShow && !sharedPreferenceHelper.getBoolean("selravo_cash_milestone_achieved", false) && !sharedPreferenceHelper.getBoolean("selravo_cash_daily_streak_completed", false)) {
                val streakModaltSelection = { milestoneCallback(streakInfo) }
                // Without a TrailNudgeViewModel bound at the current position, the animation is
                // skipped, and with it the milestone callback wrapped in its listener. Analytics
                // and flags are still written.
                val holder = if (::adapter.isInitialized) adapter.trailItems[currentPosition.get()] as? TrailNudgeViewModel else null
                if (holder != null) {
                    val streakHolder = holder.watchBinding
                    if (streakHolder != null) {
                        streakHolder.ivCounterCompleteAnimation.visibility = View.VISIBLE
                        streakHolder.ivCounterCompleteAnimation.addAnimatorListener(
                            StreakAnimatorListener(streakHolder, this, streakModaltSelection)
                        )
                        streakHolder.ivCounterCompleteAnimation.playAnimation()
                    }
                }
                checkStreakStatus(
                    currentPosition.get(),
                    streakInfo,
                    EventTriggerType.auto
                )
                sharedPreferenceHelper.putBoolean("selravo_cash_milestone_achieved", true)
                sharedPreferenceHelper.putBoolean("selravo_cash_daily_streak_completed", true)
                sharedPreferenceHelper.remove("selravoCashStreakPopupTriggered")
            }
        } else if (streakInfo.streakCurrentDay != streakInfo.totalStreakLength && (streakInfo.videosToday >= streakInfo.totalVids)) {
            // Shows the daily completion popup once per day, guarded by the same flag the
            // milestone branch sets.
            if (!sharedPreferenceHelper.getBoolean("selravo_cash_daily_streak_completed", false)) {
                showStreakCallback.invoke(streakInfo, EventTriggerType.auto)
                sharedPreferenceHelper.putBoolean("selravo_cash_daily_streak_completed", true)
            }
        } else if (sharedPreferenceHelper.prefs.getInt("selravoCashDialogTriggered", 0) < streakInfo.streakCurrentDay && streakInfo.totalStreakLength > 1) {
            // A launch from the rewards page skips the popup and the log, but the day is still
            // recorded below, so no popup is retried that day.
            val intent = requireActivity().intent
            if (intent == null || !intent.getBooleanExtra(
                    "isFromRewardsPage",
                    false
                )
            ) {
                showStreakCallback.invoke(streakInfo, EventTriggerType.auto)
                checkStreakStatus(
                    currentPosition.get(),
                    streakInfo,
                    EventTriggerType.auto
                )
            }
            // Records the current day so this branch does not fire again until streakCurrentDay
            // grows. It also clears the daily completion flag, so the target-met popup can fire
            // later the same day.
            sharedPreferenceHelper.putInt("selravoCashDialogTriggered", streakInfo.streakCurrentDay)
            sharedPreferenceHelper.putBoolean("selravoCashStreakPopupTriggered", false)
            sharedPreferenceHelper.putBoolean("selravo_cash_daily_streak_completed", false)
        }
    }

    /**
     * Logs a streak popup view for the given position. The trail id is null when that position is
     * not a trail.
     */
    fun checkStreakStatus(position: Int, streakInfo: UserStreakInfo, trigger: EventTriggerType) {
        val streakLength = streakInfo.streakLength
        // A streak status of -1 is logged as a broken streak.
        val streakBroke = streakInfo.streakStatus == -1
        val fromScreen = arguments?.get("FROM_WHICH_SCREEN")
        val source = when (fromScreen) {
            FeedSource.DISCOVERY -> LandingSource.L2_Discovery
            FeedSource.FOLLOWING_FEED_ON_L2 -> LandingSource.L2_Following
            else -> LandingSource.L2_Trending
        }
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_src.name, source.name)
        bundle.putString(AnalyticsKey.trail_id.name, getTrailAt(position)?.trailDetails?.id)
        bundle.putString(AnalyticsKey.popup_type.name, AnalyticsKey.WATCH_VIDEO_STREAK.name)
        bundle.putInt(AnalyticsKey.index.name, position)
        bundle.putBoolean(AnalyticsKey.streak_broke.name, streakBroke)
        bundle.putInt(AnalyticsKey.days_completed.name, streakLength)
        bundle.putInt(AnalyticsKey.count_of_video.name, streakInfo.videosToday)
        FirebaseLogger.log(AnalyticsEvent.POPUP_VIEW, bundle, trigger)
    }

    /**
     * Resets the daily flags, then sends the info to a branch by streak status. Nothing beyond the
     * reset happens unless the rewards details are loaded and the feature is enabled.
     */
    fun onStreak(info: UserStreakInfo) {
        val calendar = Calendar.getInstance()
        // Daily streak flags are reset once the day changes
        if (sharedPreferenceHelper.prefs.getInt("selravo_cash_daily_streak_date", 0) != calendar.get(Calendar.DAY_OF_MONTH)) {
            // Runs when the stored day of the month differs from today's. For example, a stored 14
            // on the 15th clears the three flags and stores 15. selravoCashDialogTriggered and the
            // guest flag are not cleared here.
            sharedPreferenceHelper.remove("selravo_cash_milestone_achieved")
            sharedPreferenceHelper.remove("selravo_cash_daily_streak_completed")
            sharedPreferenceHelper.remove("selravoCashStreakPopupTriggered")
            sharedPreferenceHelper.putInt("selravo_cash_daily_streak_date", calendar.get(Calendar.DAY_OF_MONTH))
        }
        val details = rewardsIconVm.details.value
        if (details != null && details.featureEnabled) {
            // Status 1 goes straight to the milestone checks, and statuses -1 and 0 may first show
            // their own popup. Any other status does nothing.
            if (info.streakStatus == 1) {
                handleStreakMilestone(info)
            } else if (info.streakStatus == -1) {
                // A broken streak shows its popup once, and only while no video has been watched
                // today. Clearing selravoCashDialogTriggered lets the progress branch of
                // handleStreakMilestone fire again later.
                if (!sharedPreferenceHelper.getBoolean("selravoCashStreakPopupTriggered", false) && info.videosToday == 0) {
                    showStreakCallback.invoke(info, EventTriggerType.auto)
                    sharedPreferenceHelper.remove("selravoCashDialogTriggered")
                    sharedPreferenceHelper.putBoolean("selravoCashStreakPopupTriggered", true)
                    sharedPreferenceHelper.remove("selravo_cash_daily_streak_completed")
                } else {
                    handleStreakMilestone(info)
                }
            } else if (info.streakStatus == 0) {
                // The guest popup shows once for a guest. Its flag is not among those reset each
                // day, so it does not repeat on later days.
                if (!sharedPreferenceHelper.getBoolean("selravoCashStreakGuestPopupTriggered", false) && guestChecker.isGuestMode()) {
                    showStreakCallback.invoke(info, EventTriggerType.auto)
                    sharedPreferenceHelper.remove("selravoCashDialogTriggered")
                    sharedPreferenceHelper.putBoolean("selravoCashStreakGuestPopupTriggered", true)
                    sharedPreferenceHelper.remove("selravo_cash_daily_streak_completed")
                } else {
                    handleStreakMilestone(info)
                }
            }
        }
    }

    /**
     * Logs a back click with the current trail and series fields. Ads or a position past the end
     * log empty trail and episode values.
     */
    fun logBackClick(pageName: String) {
        var trailId: String
        val episodeNumber: String
        // The size check keeps the lookup safe when currentPosition has run past the list.
        val model = if (feedEngine.items.size > currentPosition.get()) feedEngine.items[currentPosition.get()] else null
        if (model is TrailModel) {
            trailId = model.trailDetails?.id ?: ""
            episodeNumber = model.episodeNumber.toString()
        } else {
            episodeNumber = ""
            trailId = ""
        }
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, "btn_back")
        bundle.putString(AnalyticsKey.current_page_name.name, pageName)
        bundle.putString(
            AnalyticsKey.target_id_str.name,
            watchVm.episodeModel?.seriesDetail?.seriesId?.toString() ?: ""
        )
        bundle.putString(AnalyticsKey.target_name_str.name, watchVm.episodeModel?.seriesDetail?.name.toString())
        bundle.putString(AnalyticsKey.episode_name.name, episodeNumber)
        bundle.putString(AnalyticsKey.trail_id.name, trailId)
        // With no player, these nullable values stringify as "null" rather than "". The series
        // name above does the same.
        bundle.putString(AnalyticsKey.watch_duration_ms.name, playerHelper.player?.currentPosition.toString())
        bundle.putString(AnalyticsKey.content_duration_ms.name, playerHelper.player?.duration.toString())
        bundle.putString(
            AnalyticsKey.release_date.name,
            watchVm.episodeModel?.seriesDetail?.releaseDateTime ?: ""
        )
        // Play type is 1 unless the user has paused.
        bundle.putInt(AnalyticsKey.play_type.name, if (!playerHelper.isUserPaused) 1 else 0)
        FirebaseLogger.log(AnalyticsEvent.ITEM_CLICK, bundle, EventTriggerType.manual)
    }

    /**
     * Adds the scroll listener and attaches the snap helper every time it runs.
     * onEpisodeToPlayClick therefore calls only attachAdapter when it swaps adapters.
     */
    fun setupRecyclerView() {
        attachAdapter()
        binding.rvContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.addOnScrollListener(snapOnScrollListener)
        // The snap helper sets the fling and scroll behaviour, and snapOnScrollListener turns
        // settled snaps into onSnapPositionChange calls.
        snapHelper.attachToRecyclerView(binding.rvContainer)
    }

    fun attachAdapter() {
        binding.rvContainer.adapter = adapter
    }

    fun appendTrailList(hasNextPageToLoad: List<TrailModel>?) {
        // A null or empty page changes nothing, not even isTrailsAppended.
        if (hasNextPageToLoad.isNullOrEmpty()) return
        appendTrails(ArrayList(hasNextPageToLoad))
        // Once set, later appendTrails calls no longer replace the first item and no longer
        // prefetch HLS.
        watchVm.isTrailsAppended = true
        watchVm.feedSize = feedEngine.items.size
        // When asked, scrolls two items past the current one. From position 4 it smooth-scrolls to
        // 6 and shows that position 200 ms later, then clears the request.
        if (watchVm.scrollOnAppend) {
            val indexToNavigate = currentPosition.get() + 2
            val smoothScroller: RecyclerView.SmoothScroller = StartSnapScroller(Selravo.context)
            smoothScroller.targetPosition = indexToNavigate
            binding.rvContainer.layoutManager?.startSmoothScroll(smoothScroller)
            Handler().postDelayed(ShowPositionTask(this@WatchFragment, indexToNavigate), 200L)
            watchVm.scrollOnAppend = false
        }
    }

    fun appendTrails(response: ArrayList<TrailModel>) {
        // Only before any page has been appended, and only when trailsResult succeeded with a
        // non-empty first list, does the head of the response become item 0. For example, a
        // response [A,B,C] puts A at index 0 and hands [B,C] to buildFeed.
        if (!watchVm.isTrailsAppended) {
            val result = watchVm.trailsResult.value
            if (result != null && result.isSuccess) {
                val first = result.getOrNull()?.first
                // The opened trail replaces the first item of the feed
                if (first != null && first.isNotEmpty() && response.isNotEmpty()) {
                    val model = response[0]
                    response.removeAt(0)
                    if (feedEngine.items.size == 0) {
                        feedEngine.items.add(model)
                    } else {
                        feedEngine.items[0] = model
                    }
                }
            }
        }
        // buildFeed gets the remaining trails along with the container, mode and
        // additional-fragment flags. Its returned list becomes the adapter's list.
        adapter.submitList(feedEngine.buildFeed(response, isFromContainer, getFeedMode(), isAdditionalWatchFragment))
        if (!watchVm.isTrailsAppended) {
            val model = feedEngine.items.asSequence().filter { item: WatchableModel -> item is TrailModel }.firstOrNull() as TrailModel?
            videoCacheHelper.cacheHlsAsync(model)
        }
        // The Rebind payload refreshes row 0 without a full rebind, which matters when item 0 has
        // just been replaced.
        adapter.notifyItemChanged(0, AdapterPayload.Rebind)
    }

    fun subscribeSeries2(initialFollowState: String, userTransaction: Boolean) {
        watchVm.subscribeSeries(initialFollowState, userTransaction)
    }

    /**
     * Builds a new adapter on every call, with the current playerHelper and bannerTimer. The
     * RecyclerView shows it only after attachAdapter or setupRecyclerView.
     */
    fun setupAdapter(packageSource: EpisodeModel?) {
        adapter = WatchableAdapter(
            this,
            playerHelper,
            videoCacheHelper,
            categoryId.toString(),
            FragmentSubscribeCallback(this@WatchFragment),
            FragmentEventCallback(this@WatchFragment),
            onboardingCategoryVm,
            SelravoTvItemCallbacksImpl(this@WatchFragment),
            isSelravoTvPage,
            packageSource,
            arguments?.getBoolean("WatchFragForTrending", false) ?: false,
            bannerTimer,
            adsHelper,
            adButlerHelper
        )
        // The provider reads the streak info at the moment it is called, so the adapter sees later
        // updates without being rebuilt.
        adapter.streakInfoProvider = { contentTrackingVm.streakInfo.value }
        adapter.showStreakProgress = contentTrackingVm.showStreakProgress
    }

    fun resetAutoFollow() {
        autoFollowFlag = false
        // Writing the argument as well means a later read of IS_AUTO_FOLLOW sees false, not only
        // this field.
        arguments?.putBoolean("IS_AUTO_FOLLOW", false)
    }

    fun hideLoading() {
        binding.ivLoading.visibility = View.GONE
    }

    /**
     * Hands the position to the snap listener as if a snap had settled there. Ignored while the
     * fragment is not added.
     */
    fun scrollToItem(position: Int) {
        if (isAdded) snapOnScrollListener.dispatchSnapPosition(binding.rvContainer, position)
    }

    private fun showEditTrailFragment(extras: Bundle) {
        playerHelper.onPause()
        val fm = parentFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // The dialog shows only when no fragment tagged "edit_trail" is present. The new fragment
        // is still stored in editTrailFragment, and onResume checks it.
        val watchTagFrag = fm.findFragmentByTag("edit_trail")
        val fragment = EditTrailFragment2()
        fragment.arguments = extras
        fragment.dismissListener = WatchFragmentListener(this)
        editTrailFragment = fragment
        if (watchTagFrag == null) {
            fragmentTransaction.addToBackStack(null)
            editTrailFragment!!.show(fragmentTransaction, "edit_trail")
        }
    }

    fun reportTrailView(position: Int) {
        val trailDetail = getTrailAt(position)?.trailDetails ?: return
        val mViewReportVM = viewReportVm
        // The duration is read before the coroutine starts, so the player is touched on the
        // calling thread and only the report itself runs on IO.
        val videoDuration = playerHelper.player?.duration?.toInt()
        mViewReportVM.viewModelScope.launch(Dispatchers.IO) {
            mViewReportVM.submitTrailDetails(trailDetail, videoDuration)
        }
    }

    fun showUnlockVideoDialog() {
        // Stops any running scroll and pauses the player so the locked video does not continue
        // behind the dialog.
        binding.rvContainer.stopScroll()
        playerHelper.onPause()
        // The dialog uses the host activity and shows the current author's avatar and name. Either
        // may be null without failing.
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_unlock_video_dialog)
        val window: Window = dialog.window!!
        UiHelper.setWindowBackgroundColor(0, window)
        val context = Selravo.context
        Glide.with(context).load(adapter.getCurrentUser()?.avatar)
            .apply(RequestOptions().priority(Priority.HIGH))
            .into(dialog.findViewById<ImageView>(R.id.userImageView))
        dialog.findViewById<TextView>(R.id.userNameTextView).text =
            adapter.getCurrentUser()?.name
        dialog.findViewById<View>(R.id.btnClose).setOnClickListener(ClickDispatcher6(dialog, 0))
        dialog.findViewById<View>(R.id.btnFollow).setOnClickListener(ClickHandler11(this, dialog, 0))
        // Cancelling the dialog goes through WatchFragmentCancelListener. The scrolledFlag KDoc
        // below describes what that clears.
        dialog.setOnCancelListener(WatchFragmentCancelListener(this))
        dialog.show()
    }

    /**
     * Reads the arguments into fields, registers receivers, builds the adapter for non-TV pages
     * and attaches observers to viewLifecycleOwner. It then picks one of three load paths and
     * finally starts listening for ad events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rewards streak is fetched only on the first trail open (count 0, which onResume
        // increments), only when the rewards icon is enabled, and only for a signed-in user.
        if (DeviceInfo4.getTrailOpenCount() == 0 && shouldShowRewardsIcon && !guestChecker.isGuestMode()) {
            val vm = rewardsIconVm
            vm.viewModelScope.launch { vm.fetchStreakData() }
            rewardsIconVm.streakData.observe(viewLifecycleOwner, SignupMilestoneObserver(this))
        }
        // The rewards snackbar is tied to watch milestone 3 on one item: index 3 for returning
        // users and index 1 otherwise. A parent WatchContainerCallback shows it. Otherwise the
        // view is logged if the snackbar has not been shown yet, and a hide is scheduled in either
        // case.
        playerHelper.onWatchMilestone = { milestone: Long ->
            val snackbarIndex = if (DeviceInfo4.isReturningUser()) 3 else 1
            if (milestone == 3L && currentPosition.get() == snackbarIndex) {
                val parent = parentFragment
                if (parent is WatchContainerCallback) {
                    parent.showRewardsSnackbar()
                } else {
                    if (!rewardsIconVm.snackbarShown) {
                        FirebaseLogger.log(
                            AnalyticsEvent.SNACKBAR_VIEW,
                            Bundle().apply {
                                putString(AnalyticsKey.snackbar_message.name, rewardsIconVm.details.value?.snackText)
                                putString(
                                    AnalyticsKey.current_page_name.name,
                                    when (arguments?.get("FROM_WHICH_SCREEN")) {
                                        FeedSource.DISCOVERY -> LandingSource.L2_Discovery.name
                                        FeedSource.FOLLOWING_FEED_ON_L2 -> LandingSource.L2_Following.name
                                        else -> null
                                    }
                                )
                                putInt(AnalyticsKey.video_index.name, currentPosition.get())
                            }, EventTriggerType.manual
                        )
                    }
                    rewardsIconVm.scheduleHide()
                }
            }
        }
        watchFragmentTag = arguments?.getString("WATCH_FRAGMENT_TAG")
        arguments?.getBoolean("IS_PRODUCT_REVIEW")
        categoryId = arguments?.getInt("category id") ?: 0
        // Seeds the repository's page token from the launch arguments.
        watchVm.repository.nextToken = arguments?.getString("next token")
        feedAdapterPosition = arguments?.getInt("current_l1_feed_adapter") ?: 0
        // Source 3 is rewritten into the arguments as the profile screen, so onResume and the
        // pagination in onSnapPositionChange treat it as a profile feed.
        if (arguments?.getInt("source") == 3) arguments
            ?.putSerializable("FROM_WHICH_SCREEN", FeedSource.PROFILE)
        // loginReceiver stays registered until onDestroy, and streakReceiver until onDestroyView.
        BroadcastUtils.registerReceiver(20, loginReceiver)
        Glide.with(this).asGif().load(R.raw.watch_loader).into(binding.ivLoading)
        // TV pages skip this. Their adapter comes later, from logPromoView or
        // onEpisodeToPlayClick.
        if (!isSelravoTvPage) {
            setupAdapter(null)
            setupRecyclerView()
        }
        BroadcastUtils.registerReceiver(21, streakReceiver)
        playerHelper.preparePlayer(false, true)
        if (!isSelravoTvPage) binding.ivLoading.visibility = View.VISIBLE
        val fromScreen = arguments?.get("FROM_WHICH_SCREEN")
        // Header text is set only inside WatchActivity: the category name, or the hashtag instead
        // when the item is a hashtag, for discovery, and the hashtag for the trending hashtags
        // feed.
        val isFromHostActivity = hostActivity is WatchActivity
        if (isFromHostActivity && fromScreen == FeedSource.DISCOVERY) {
            binding.tvCategoryName.text = arguments?.getString("CATEGORY_NAME")
            if (arguments?.getBoolean("IS_HASHTAG_ITEM") == true) {
                binding.hashtagLayout.visibility = View.VISIBLE
                binding.tvHashtagName.text = arguments?.getString("HASHTAG_NAME")
                binding.tvCategoryName.text = ""
            }
        } else if (isFromHostActivity && fromScreen == FeedSource.TRENDING_HASHTAGS_FEED) {
            binding.tvHashtagName.text = arguments?.getString("HASHTAG_NAME")
            binding.hashtagLayout.visibility = View.VISIBLE
        }
        // The rewards snackbar inside WatchActivity follows the rewards details and loading state
        // for the lifetime of the view.
        if (hostActivity is WatchActivity && (fromScreen == FeedSource.DISCOVERY || fromScreen == FeedSource.FOLLOWING_FEED_ON_L2)) {
            binding.rewardsSnackBar.visibility = View.VISIBLE
            val snackbarView: RewardsSnackbarView = binding.rewardsSnackBar
            rewardsIconVm.details.observe(viewLifecycleOwner, ChangeListener(snackbarView, 0))
            rewardsIconVm.loading.observe(viewLifecycleOwner, ViewStateObserver2(snackbarView, 0))
        }
        // The back button shows for the additional watch fragment or inside WatchActivity. The tag
        // match is case-sensitive.
        binding.ivBack.visibility =
            if (!watchFragmentTag.equals("ADDITIONAL_WATCH_FRAGMENT", false) && requireActivity() !is WatchActivity) View.GONE else View.VISIBLE
        binding.ivBack.setOnClickListener(FragmentClickListener(this, 0))
        binding.hashtagLayout.setOnClickListener(ViewClickListener5(this, 0))
        // Replaces any callback left from an earlier view, so each change of currentPosition
        // notifies exactly one WatchPositionCallback.
        positionCallback?.let { currentPosition.removeOnPropertyChangedCallback(it) }
        val newPositionCallback = WatchPositionCallback(this)
        positionCallback = newPositionCallback
        currentPosition.addOnPropertyChangedCallback(newPositionCallback)
        // All observers are bound to the view's lifecycle, so they stop with the view and
        // onViewCreated adds them again.
        watchVm.loadEvents.observe(viewLifecycleOwner, WatchEventObserver(this))
        watchVm.trailEvents.observe(viewLifecycleOwner, TrailEventsObserver(this))
        watchVm.userEvents.observe(viewLifecycleOwner, UserEventsObserver(this))
        watchVm.ratingsFeedbackEvent.observe(viewLifecycleOwner, RatingsObserver(this))
        viewReportVm.details.observe(viewLifecycleOwner, ViewReportObserver(this))
        contentTrackingVm.streakInfo.observe(viewLifecycleOwner, StreakInfoObserver(this))
        watchVm.selravoTvEvents.observe(viewLifecycleOwner, SelravoTvEventsObserver(this))
        // Three load paths: TV pages load their initial state, the following feed (source 6) reads
        // its cache and requests trails directly, and every other feed goes through trailsResult.
        if (isSelravoTvPage) watchVm.loadInitialState()
        else if (arguments?.getInt("source") == 6) {
            watchVm.viewModelScope.launch { watchVm.loadFollowingFeedCache() }
            // feedEngine outlives the view, so items left from an earlier view hide the loaders at
            // once.
            if (feedEngine.items.size > 0) {
                binding.loadMoreProgress.visibility = View.GONE
                hideLoading()
            }
            eventsLive.value = AutoScrollViewState.Loading
            loadMoreTrails(true)
        } else {
            // ResultObserver is attached before the seeding below, so a seeded value reaches it.
            watchVm.trailsResult.observe(viewLifecycleOwner, ResultObserver(this, 1))
            val vm1 = watchVm
            // The opened trail seeds the result as a one-item list. trail_id_list must then be
            // present, because the unchecked cast throws on null.
            // A page token names the trail its page starts at, so the first page is asked from the
            // opened trail: the page's head is the opened trail, which appendTrails puts first.
            if (vm1.arguments.contains("trail model") && vm1.arguments.get<Any>("trail model") != null) {
                // Priority order: an opened trail model, then a trail id, then a fresh fetch.
                val model = vm1.arguments.get<Any>("trail model") as TrailModel
                @Suppress("UNCHECKED_CAST")
                val trailIds = vm1.arguments.get<Any>("trail_id_list") as List<Long>
                vm1.repository.nextToken = model.trailDetails?.id
                vm1.trailsResult.value = Result.success(Pair(listOf(model), trailIds))
            } else if (vm1.arguments.contains("trail_id") && vm1.arguments.get<Any>("trail_id") != null) {
                // A trail id with no model starts paging from the current trail and seeds an empty
                // first list, so appendTrails does not replace item 0.
                vm1.repository.nextToken = vm1.currentTrailId
                vm1.trailsResult.value =
                    Result.success(Pair(emptyList(), vm1.arguments.get<List<Long>>("trail_id_list")))
            } else {
                val featuredToken = Selravo.appData.featuredNextToken
                // The stored featured token is used only for category 7 when it is non-blank.
                // Otherwise paging starts from an empty token.
                if (vm1.categoryId.toString() == "7" && !(featuredToken == null || featuredToken.isBlank())) {
                    vm1.fetchTrails(featuredToken)
                } else {
                    vm1.fetchTrails("")
                }
            }
            // load_more_trails clears the featured token and the cached config, then reopens home
            // with L2_CONFIG_CHANGE set.
            if (arguments?.getBoolean("load_more_trails") == true) {
                val bundle = Bundle()
                bundle.putBoolean("L2_CONFIG_CHANGE", true)
                Selravo.appData.featuredNextToken = ""
                ConfigCache.data = null
                AppNavigator.openHome(fragmentActivity, bundle)
            }
        }
        val lifecycleOwner = viewLifecycleOwner
        // Places the first in-feed ad once ads become available
        val onAdEvent: (AdEvent) -> Unit = {
            if (::adapter.isInitialized && adapter.currentList.isNotEmpty()) {
                // The first ad is placed only while the user is still before the first ad
                // position. Past it, fillMissed handles the missed slot instead.
                if (currentPosition.get() >= HandshakeConfig.settings.adsConfig2.firstPosition) {
                    feedEngine.fillMissed(isAdditionalWatchFragment)
                } else {
                    val engine = feedEngine
                    val isSelravoTv = isSelravoTvPage
                    val isAdditional = isAdditionalWatchFragment
                    val items: List<WatchableModel>
                    // The lock on the engine keeps this check-and-replace of items and
                    // nextAdPosition atomic with respect to other code that locks on the same
                    // engine.
                    synchronized(engine) {
                        val firstPosition = HandshakeConfig.settings.adsConfig2.firstPosition
                        // Acts only while the slot exists and nextAdPosition still equals the
                        // first position, meaning the first ad has not been placed. For example,
                        // with firstPosition 3 the feed needs at least 4 items.
                        if (engine.items.size >= firstPosition + 1 && engine.nextAdPosition == firstPosition) {
                            val model = engine.items[firstPosition]
                            // Skips the insert when an AdButlerItem already sits in the slot.
                            if (model !is AdButlerItem) {
                                val list = ArrayList<WatchableModel>()
                                list.addAll(engine.items)
                                // Source order: AdButler when enabled, with its zone picked by TV
                                // page, then the internal inventory, then no ad.
                                val ad: WatchableModel? = if (HandshakeConfig.settings.isAdButlerAdsEnabled2) {
                                    engine.adButlerCache.takeAd(if (isSelravoTv) AdZone.DISCOVER_IN_FEED_ADS else AdZone.TRENDING_IN_FEED_ADS)
                                } else if (HandshakeConfig.settings.isInternalAdsEnabled2) {
                                    if (isAdditional) {
                                        engine.adInventory.nextAd(false)
                                    } else {
                                        engine.adInventory.nextAd(false)
                                    }
                                } else {
                                    null
                                }
                                val zone = when (isAdditional) {
                                    true -> AdZone.DISCOVER_IN_FEED_ADS
                                    false -> AdZone.TRENDING_IN_FEED_ADS
                                }
                                // The ad goes into a copy of the list. A missing ad is reported to
                                // AdButler when it is enabled, and otherwise goes to fillMissed.
                                if (ad != null) {
                                    engine.insertAt(list, firstPosition, ad, zone)
                                } else if (HandshakeConfig.settings.isAdButlerAdsEnabled2) {
                                    engine.adButlerCache.forwardAdsRequest(zone, AdAnalytics.AdEvent.AD_INSERT, AdAnalytics.ResultStatus.STATUS_MISSED, depth = engine.nextAdPosition)
                                } else {
                                    engine.fillMissed(isAdditional)
                                }
                                // Moves the next slot on by the frequency. For example, first
                                // position 3 with frequency 5 leaves nextAdPosition at 8, so later
                                // events skip the check above.
                                val nextAdPosition = engine.nextAdPosition
                                if (nextAdPosition == firstPosition) {
                                    engine.nextAdPosition = nextAdPosition + engine.frequency
                                }
                                // The copy replaces engine.items as a whole.
                                engine.items = list
                            }
                            items = engine.items
                        } else {
                            items = engine.items
                        }
                    }
                    // Submitted outside the lock, with either the new list or the unchanged one.
                    adapter.submitList(items)
                }
            }
        }
        // Collecting in the view's lifecycle scope ends the collection when the view is destroyed.
        lifecycleOwner.lifecycleScope.launch { AdEventBus.collect(onAdEvent) }
    }

    /**
     * Logs under the "btn_back" item name. Unlike the other logs in this class, the series id goes
     * in as an int.
     */
    fun logEpisodeClick(
        previousPageName: String, episodeName: String, seriesId: Int,
        seriesName: String?, trailId: String?
    ) {
        val arxHandshakeData = Bundle()
        arxHandshakeData.putString(AnalyticsKey.item_name.name, "btn_back")
        arxHandshakeData.putString(AnalyticsKey.current_page_name.name, previousPageName)
        arxHandshakeData.putInt(AnalyticsKey.target_id_str.name, seriesId)
        arxHandshakeData.putString(AnalyticsKey.target_name_str.name, seriesName)
        arxHandshakeData.putString(AnalyticsKey.trail_id.name, trailId)
        arxHandshakeData.putString(AnalyticsKey.episode_name.name, episodeName)
        FirebaseLogger.log(AnalyticsEvent.ITEM_CLICK, arxHandshakeData, EventTriggerType.manual)
    }

    /**
     * The flag doubles as the following-feed marker: true sends no user id and asks the server to
     * keep multi-session history. Each call builds its own result LiveData and observer, so
     * results of different calls do not mix.
     */
    fun loadMoreTrails(onBoardingSeeMoreItemSelect: Boolean) {
        // With autoplay off, a following-feed load ends at once as Finished, with no request.
        if (onBoardingSeeMoreItemSelect && !autoPlayEnabled) {
            binding.loadMoreProgress.visibility = View.GONE
            eventsLive.value = AutoScrollViewState.Finished
            return
        }
        // The progress bar shows only when the user is already on the last item.
        if (onBoardingSeeMoreItemSelect && currentPosition.get() == feedEngine.items.size - 1) {
            binding.loadMoreProgress.visibility = View.VISIBLE
        }
        val vm = watchVm
        val isFollowingFeed: Boolean? = onBoardingSeeMoreItemSelect
        // Set before the request. onSnapPositionChange checks it to avoid a second LoadMore while
        // this one runs.
        vm.isLoadingMore = true
        val repository = vm.repository
        val nextToken = repository.nextToken
        val category = vm.categoryId
        val sourceTrailId = vm.sourceTrailId
        val branchDeepLinkData = vm.getBranchDeepLinkData()
        val result = MutableLiveData<LoadingState<WatchResponse>>()
        // Request values: a null token becomes "", category 0 becomes "", a blank config id
        // becomes null, and location goes as the stored float's text, for example 12.5f as "12.5"
        // and the default as "0.0". The subscription is added to the repository's disposables, not
        // the fragment's.
        val configId = PrefsUtil.getValue(Selravo.getInstance(), "CONFIG_ID", "") as String?
        repository.disposables += repository.watchApi.downloadMoreTrails(
            nextToken ?: "",
            if (category != 0) category.toString() else "",
            if (configId == null || configId.isBlank()) null else PrefsUtil.getValue(Selravo.getInstance(), "CONFIG_ID", "") as String?,
            PrefsUtil.getValue(Selravo.getInstance(), "latitude", 0.0f).toString(),
            PrefsUtil.getValue(Selravo.getInstance(), "longitude", 0.0f).toString(),
            if (!TextUtils.isEmpty(sourceTrailId)) sourceTrailId else null,
            userId = if (isFollowingFeed == true) null else DeviceInfo4.getUserId(),
            languageId = null,
            onBoardingVersion = 0,
            maintainMultiSessionHistory = isFollowingFeed,
            userAge = null,
            branchDeeplinkData = branchDeepLinkData
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = MoreTrailsErrorHandler(result),
                onSuccess = MoreTrailsSuccessHandler(repository, category, result)
            )
        // The mapped result is observed on the view's lifecycle, so a response that arrives after
        // the view is gone is not delivered.
        Transformations.map(result, WatchMapper(vm, 0)::apply).observe(viewLifecycleOwner, WatchStateObserver(this))
    }

    /**
     * Set when a locked snap was held back and the unlock dialog shown; cancelling the dialog
     * clears it, so the next held-back snap shows the dialog again.
     */
    var scrolledFlag = false

    /**
     * Position at which the rewards icon animation last played; WatchPositionCallback plays it
     * again once the feed is 5 items further.
     */
    var lastSnapPosition = 0

    /**
     * Locked only when the current author is unknown or not followed, auto-finish is on, the
     * position has reached the limit, and the host is WatchActivity. For example, with a limit of
     * 5, index 4 gives 4 + 1 >= 5 and is locked. adapter must already be built.
     */
    override fun areVideosLocked(): Boolean {
        val authorItem = adapter.getCurrentUser()
        return (authorItem == null || !authorItem.following()) && autoFinishAfterTrails &&
                currentPosition.get() + 1 >= autoFinishLimit && isAdded && requireActivity() is WatchActivity
    }

    /**
     * Packs watchVm's trail models, the absolute item index and the page token into an intent for
     * the calling feed.
     */
    override fun createIntent(): Intent = Intent().apply {
        val feedList = arrayListOf<TypeStaggeredTrailsData>()
        watchVm.trailModels.forEach { trailModel ->
            val list = TypeStaggeredTrailsData()
            list.trail = list.Trail().apply { preview = Preview(); loveCount = LoveCount() }
            list.user = list.UserInfo()
            list.l2media = arrayListOf()
            val post = trailModel.trailDetails?.post
            // The preview uses the first post's medium image and video, while l2media collects
            // every post. A trail with no post list keeps empty media.
            if (post != null) {
                list.trail.preview.setImage(if (post.isNotEmpty()) post[0].mediaUrls?.medium?.imageUrl else "")
                list.trail.preview.setVideo(if (post.isNotEmpty()) post[0].mediaUrls?.medium?.videoUrl else "")
                for (postModel in post) {
                    list.l2media.add(postModel.l2Media)
                }
            }
            list.trail.setTrailId(trailModel.trailDetails?.id)
            list.trail.setName(trailModel.trailDetails?.title)
            list.trail.setUrl(trailModel.trailDetails?.shareInfo?.webUrl)
            list.trail.setUserId(trailModel.userDetails?.id)
            list.trail.loveCount.setLoveCount(trailModel.trailDetails?.loveCount?.toInt() ?: 0)
            list.trail.loveCount.setTotalComments(trailModel.trailDetails?.commentCount?.toInt() ?: 0)
            list.trail.setVisibleTags(trailModel.trailDetails?.tags)
            list.trail.setShareInfo(trailModel.trailDetails?.shareInfo)
            list.trail.setHtml(!trailModel.trailDetails?.html.isNullOrEmpty())
            // Suggested is true only when shouldShow is explicitly false. A null shouldShow counts
            // as not suggested.
            list.trail.setSuggested(trailModel.shouldShow == false)
            list.setCampaigns(trailModel.campaigns)
            list.trail.setMetadata(trailModel.trailDetails?.metadata)
            val userDetails = trailModel.userDetails
            val user = list.user
            if (userDetails != null) {
                user.setUserId(userDetails.id)
                user.setFollowing(userDetails.isFollowing)
                user.setUserAvatar(userDetails.avatar)
                user.setUserHandle(userDetails.handle)
                user.setUserName(userDetails.name)
                user.setVerified(userDetails.isVerified)
                user.setCreatorFollowers(userDetails.creatorFollowers)
            }
            feedList.add(list)
        }
        putExtra("l1_feed_data_from_l2", feedList)
        // Adds feedAdapterPosition so the index is counted in the calling feed's terms.
        putExtra("current_item_number", currentPosition.get() + feedAdapterPosition)
        putExtra("next token", watchVm.repository.nextToken)
    }

    fun pausePlayerIfStarted() {
        // The check is for CREATED rather than STARTED, so the call from onStop still pauses. Once
        // the fragment is destroyed the state fails the check and nothing happens.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            playerHelper.onPause()
        }
    }

    /**
     * Resumes only while added and at least CREATED.
     */
    fun resumePlayer() {
        if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            playerHelper.resumePlayback()
        }
    }

    /**
     * Reads the adapter's list rather than feedEngine.items. Null before the adapter exists or
     * when currentPosition is out of range.
     */
    val currentItem: WatchableModel?
        get() {
            var model: WatchableModel? = null
            if (::adapter.isInitialized) {
                model = adapter.currentList.getOrNull(currentPosition.get())
            }
            return model
        }

    fun getFeedMode(): SealedState {
        val args = arguments
        // Source 6 in the container and every feed outside it map to First. Other container
        // sources map to Second, the mode that onSnapPositionChange interleaves.
        return if (args != null && args.getBoolean("isFromWatchContainer")) {
            if (arguments?.getInt("source") == 6) SealedState.First else SealedState.Second
        } else SealedState.First
    }

    val isFromContainer: Boolean
        get() = arguments?.getBoolean("isFromWatchContainer") == true

    /**
     * True for the "ADDITIONAL_WATCH_FRAGMENT" tag outside the container, or whenever the host is
     * WatchActivity. requireActivity throws if the fragment is detached.
     */
    val isAdditionalWatchFragment: Boolean
        get() = (arguments != null && arguments?.getBoolean("isFromWatchContainer") == false
                && watchFragmentTag.equals("ADDITIONAL_WATCH_FRAGMENT", false)) ||
                requireActivity() is WatchActivity

    /**
     * Either TV source counts.
     */
    val isSelravoTvPage: Boolean
        get() = arguments?.get("FROM_WHICH_SCREEN") == FeedSource.DISCOVER_SELRAVO_TV ||
                arguments?.get("FROM_WHICH_SCREEN") == FeedSource.SELRAVO_TV_PAGE

    /**
     * Lets other code tell a resumed fragment from a paused one through resumedFlag.
     */
    override fun onPause() {
        super.onPause()
        resumedFlag = false
    }

    override fun onResume() {
        super.onResume()
        val categoryId = requireArguments().getInt("category id")
        val fromScreen = requireArguments().getSerializable("FROM_WHICH_SCREEN") as FeedSource?
        val source = requireArguments().getInt("source")
        // Stores the category for the companion's currentCategoryId. For the L1 feed, category 1
        // records home_following and 7 records home_featured, and any other category records
        // nothing.
        AnalyticsState.categoryId = categoryId.toString()
        if (fromScreen == FeedSource.L1_FEED) {
            if (categoryId != 1) {
                if (categoryId == 7) {
                    PrefsUtil.putValueAsync(fragmentActivity, "KEY_MATRIX_LANDING_PAGE", "home_featured")
                }
            } else {
                PrefsUtil.putValueAsync(fragmentActivity, "KEY_MATRIX_LANDING_PAGE", "home_following")
            }
        } else if (fromScreen == FeedSource.PROFILE) {
            PrefsUtil.putValueAsync(fragmentActivity, "KEY_MATRIX_LANDING_PAGE", "profile")
        } else if (fromScreen == FeedSource.DISCOVERY) {
            PrefsUtil.putValueAsync(fragmentActivity, "KEY_MATRIX_LANDING_PAGE", "discover")
        } else if (source == 4) {
            PrefsUtil.putValueAsync(fragmentActivity, "KEY_MATRIX_LANDING_PAGE", "search_page")
        }
        // While the rewards dialog is open, playback is paused.
        if (rewardsDialogShown) {
            playerHelper.onPause()
        }
        // Inside WatchActivity a player that is stopped is resumed. This check is guarded
        // separately because playerHelper is lateinit.
        if (::playerHelper.isInitialized) {
            val player = playerHelper.player
            if (player != null && !player.isPlaying && requireActivity() is WatchActivity) {
                resumePlayer()
            }
        }
        // Counts each resume as a trail open. onViewCreated's rewards fetch depends on this count
        // still being 0.
        PrefsUtil.putValueAsync(Selravo.getInstance(), "KEY_TRAIL_OPEN_COUNT", DeviceInfo4.getTrailOpenCount() + 1)
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.page_name.name, "WatchActivity")
        FirebaseLogger.log(AnalyticsEvent.PAGE_LANDING, bundle, EventTriggerType.auto)
        var restoreEditTrail = false
        val fragment = editTrailFragment
        // Posts hideControlsRunnable 70 ms later only when the edit trail dialog is showing and
        // its fragment is not being removed.
        if (fragment != null && fragment.dialog != null) {
            val isShowing = editTrailFragment?.dialog?.isShowing!!
            if (isShowing) {
                val isRemoving = editTrailFragment?.isRemoving!!
                if (!isRemoving) {
                    restoreEditTrail = true
                }
            }
        }
        if (restoreEditTrail) {
            handler.postDelayed(hideControlsRunnable, 70L)
        }
        resumedFlag = true
        updateFollowButtonState()
    }

    /**
     * Runs for every settled snap, and through scrollToItem. The steps before the isAdded check
     * run even when the fragment is detached.
     */
    override fun onSnapPositionChange(position: Int) {
        if (playerHelper.isUserPaused) {
            playerHelper.resumePlayback()
        }
        updateFollowButtonState()
        // Hides the streak progress on every snap while streaks are enabled.
        if (contentTrackingVm.isStreakEnabled) {
            contentTrackingVm.showStreakProgress.set(false)
        }
        if (!isAdded) {
            return
        }
        val engine = feedEngine
        // Interleaving runs only in SealedState.Second, and only when the position just left was
        // already recorded in shownPositions.
        if (engine.state == SealedState.Second) {
            val previous = position - 1
            if (engine.shownPositions.containsKey(previous)) {
                val userGroups = HandshakeConfig.handshake.data.featureConfig.personalisation.userGroups
                // Personalisation runs only for users whose id falls into a configured group range
                val inUserGroup = if (userGroups != null) {
                    // Buckets the user id modulo 100 and checks it against "low-high" ranges. For
                    // example, id 12345 gives bucket 45, which falls in "40-60". With no groups
                    // configured, every user counts.
                    val userBucket = engine.spUtils.getUserId().toLong() % 100
                    userGroups.any { group ->
                        group.substringBefore("-", "").toInt() <= userBucket &&
                                userBucket <= group.substringAfter("-", "").toInt()
                    }
                } else {
                    true
                }
                // Reports the previous trail as consumed only for in-group users and only when
                // that position is not an inserted ad.
                if (inUserGroup && !engine.isAdInserted(previous)) {
                    engine.feedEngineHelper.onTrailConsumed(previous)
                }
                // The counter drops by one per qualifying snap. At 0 the default state flips, and
                // the counter restarts from the interleaving setting for the new state.
                engine.feedInterleave = engine.feedInterleave - 1
                if (engine.feedInterleave == 0) {
                    if (engine.defaultState == SealedState.First) {
                        engine.defaultState = SealedState.Second
                        engine.feedInterleave = engine.interleaving.realtimefeed
                        // On a switch into the realtime state, the bucket's last item moves to
                        // position + 2. For example, a snap to 10 inserts it at 12.
                        val insertPosition = position + 1
                        if (engine.bucket.items.size > 0) {
                            val bucket = engine.bucket
                            if (bucket.items.size <= 0) {
                                throw RuntimeException("position not present in the bucket")
                            }
                            val model: WatchableModel = bucket.items[bucket.lastIndex]
                            bucket.removeBucketItems(bucket.lastIndex, BucketType.Single)
                            engine.feedEngineHelper.insertItem(model, insertPosition + 1)
                        }
                    } else {
                        // Leaving the realtime state only resets the counter. Nothing is inserted.
                        engine.defaultState = SealedState.First
                        engine.feedInterleave = engine.interleaving.feed
                    }
                }
            }
        }
        // In the following feed each snapped trail is marked as seen, and reaching the last item
        // shows a toast asking the user to follow more people.
        if (arguments?.getInt("source") == 6) {
            if (position < feedEngine.items.size) {
                val model = feedEngine.items[position] as? TrailModel
                val id = model?.trailDetails?.id
                if (id != null) {
                    val vm = watchVm
                    vm.viewModelScope.launch { vm.markTrailSeen(id) }
                }
            }
            if (position == feedEngine.items.size - 1) {
                val message = Selravo.context.getString(R.string.follow_more_people_to_watch_more_videos)
                if (!message.isBlank()) {
                    ToastHelper.show(message, 0, Handler(Looper.getMainLooper()))
                }
            }
        }
        val vm = watchVm
        // The ratings prompt is skipped once KEY_FEEDBACK_DIALOG is set or when the watch screen
        // is not enabled for it.
        if (!vm.sharedPreferenceHelper.getBoolean("KEY_FEEDBACK_DIALOG", false)) {
            val ratingsFeedback: RatingsFeedback = HandshakeConfig.handshake.data.featureConfig.ratingsFeedback
            if (HandshakeConfig.handshake.data.featureConfig.ratingsFeedback.enabledScreens.contains("watch_screen")) {
                val firstOpenTime = vm.sharedPreferenceHelper.prefs.getLong("RATINGS_SCREEN_FIRST_OPEN_TIME_AFTER_FREQUENCY_RESET", 0L)
                // Once the reset duration has passed since the stored first open time, the daily
                // count resets and the time window restarts.
                if (System.currentTimeMillis() >= firstOpenTime + ratingsFeedback.resetDurationForOpenLimitInADay) {
                    vm.sharedPreferenceHelper.putInt("RATINGS_DIALOG_OPEN_COUNT", 0)
                    vm.sharedPreferenceHelper.putLong("RATINGS_SCREEN_FIRST_OPEN_TIME_AFTER_FREQUENCY_RESET", System.currentTimeMillis())
                }
                if (position != 0) {
                    val openCount = vm.sharedPreferenceHelper.prefs.getInt("RATINGS_DIALOG_OPEN_COUNT", 0)
                    val openLimitInADay = ratingsFeedback.openLimitInADay
                    val openFrequencyWrtWatchScreen = ratingsFeedback.openFrequencyWrtWatchScreen
                    // Every openFrequency-th position shows the prompt until the daily limit is
                    // reached. For example, with frequency 5 and limit 2, positions 5 and 10 show
                    // it and 15 does not.
                    if (openCount < openLimitInADay && position % openFrequencyWrtWatchScreen == 0) {
                        vm.ratingsFeedbackEvent.value = RatingsFeedbackShowEvents.ShowRatingsFeedbackScreen
                        vm.sharedPreferenceHelper.putInt("RATINGS_DIALOG_OPEN_COUNT", openCount + 1)
                    }
                }
            }
        }
        // onStop uses this to cache only the trails that were reached.
        maxSeenPosition = max(maxSeenPosition, position)
        // The progress bar shows at the last item only for a first launch (app open count 1) or
        // ALWAYS behaviour.
        val isFirstLaunch = appBehaviour == AutoLaunchType.FIRST_LAUNCH && DeviceInfo4.getAppOpenCount() == 1
        if (position == feedEngine.items.size - 1 && (isFirstLaunch || appBehaviour == AutoLaunchType.ALWAYS)) {
            binding.loadMoreProgress.visibility = View.VISIBLE
        }
        // A position past the end asks the parent container to go back and stops here.
        // currentPosition is left unchanged.
        if (position >= feedEngine.items.size) {
            val parent = parentFragment
            if (parent is WatchContainerCallback) {
                parent.onBackClick()
            }
            return
        }
        val trail = feedEngine.items[position] as? TrailModel
        if (trail != null) {
            watchVm.currentTrailId = trail.trailDetails?.id ?: ""
        }
        // Stops and cancels the previous item's watch timer before the player is prepared for the
        // new item.
        val watchTimer = playerHelper.getWatchTimer()
        watchTimer.isRunning = false
        watchTimer.cancel()
        val current = position
        // Ad id of the item that is now on screen
        val adId: String = if (adapter.bannerAdVMs[current] != null) {
            adapter.bannerAdVMs[current]?.adData?.bannerId ?: ""
        } else if (adapter.carouselAdVMs[current] != null) {
            adapter.carouselAdVMs[current]?.adData?.bannerId ?: ""
        } else if (adapter.influencerAdVMs[current] != null) {
            adapter.influencerAdVMs[current]?.adData?.bannerId ?: ""
        } else if (adapter.nativeAdVMs[current] != null) {
            adapter.nativeAdVMs[current]?.adData?.adItem?.get()?.adId ?: ""
        } else if (adapter.videoAdVMs[current] != null) {
            adapter.videoAdVMs[current]?.adData?.adItem?.get()?.adId ?: ""
        } else if (adapter.appInstallAdVMs[current] != null) {
            adapter.appInstallAdVMs[current]?.adData?.adItem?.get()?.adId ?: ""
        } else if (adapter.itemVMs[current] != null) {
            adapter.itemVMs[current]?.adButlerItem?.bannerId ?: ""
        } else {
            ""
        }
        playerHelper.currentAdId = adId
        playerHelper.preparePlayer(false, false)
        // Resets the watch count and the start and buffer times, so watch and buffer durations are
        // measured from this snap.
        playerHelper.watchCount = 0
        playerHelper.startTime = System.currentTimeMillis()
        val helper = playerHelper
        helper.bufferDuration = 0L
        helper.bufferStartTime = System.currentTimeMillis()
        helper.isUserPaused = false
        // Both items are fetched before currentPosition changes, because the old item is found
        // through the old position.
        val newItem = adapter.itemVMs[position]
        val oldItem = adapter.itemVMs[currentPosition.get()]
        // The mute setting carries over only between two consecutive episode items.
        if (newItem is EpisodeItemVM && oldItem is EpisodeItemVM) {
            newItem.isMuted.set(oldItem.isMuted.get())
        }
        // Kept for the swipe direction logged at the end.
        val previousPosition = currentPosition.get()
        // Setting the position notifies WatchPositionCallback.
        currentPosition.set(position)
        // Pushes the current streak info into the newly visible nudge view and episode item.
        val info = contentTrackingVm.streakInfo.value
        if (info != null) {
            (adapter.trailItems[currentPosition.get()] as? TrailNudgeViewModel)?.watchBinding?.setStreakInfo(info)
            val episodeItem = adapter.itemVMs[currentPosition.get()]
            if (episodeItem is EpisodeItemVM) {
                episodeItem.streakInfo.set(info)
            }
        }
        val trailItem = adapter.trailItems[currentPosition.get()] as? TrailNudgeViewModel
        if (trailItem != null) {
            val trailId = watchVm.currentTrailId
            // The cast cache is keyed by the currentTrailId set above. A miss clears the tagged
            // users.
            val castList = WatchRepository.castCache.get(trailId)
            trailItem.setTaggedUsers(castList ?: emptyList())
        }
        adapter.isSnapPending = false
        // Asks for more trails once the user is within the last 4 adapter items. For example, with
        // 20 items, positions 16 and above trigger it.
        if (position >= adapter.itemCount - 4) {
            if (arguments?.getInt("source") == 6) {
                loadMoreTrails(true)
            } else {
                val vm1 = watchVm
                vm1.pagination.offset = vm1.currentOffset
                // A deep link feed fetches again, using the featured token only for category 7.
                if (vm1.deepLinkTrailId.length > 0 && vm1.deepLinkTrailId != "null") {
                    val featuredToken = Selravo.appData.featuredNextToken
                    if (vm1.categoryId.toString() == "7" && !(featuredToken == null || featuredToken.isBlank())) {
                        vm1.fetchTrails(featuredToken)
                    } else {
                        vm1.fetchTrails("")
                    }
                } else {
                    val from = vm1.fromScreen
                    // Feeds other than search and profile post a LoadMore event, but only for
                    // qualifying sources or launch behaviours, and only with a non-blank token and
                    // no load already running.
                    if (from != FeedSource.SEARCH && from != FeedSource.PROFILE) {
                        val source = vm1.arguments.get<Int>("source")
                        val shouldPaginate = (source != null && source == 6 && vm1.fromScreen == FeedSource.FOLLOWING_FEED_ON_L2) ||
                                vm1.fromScreen == FeedSource.DISCOVERY ||
                                vm1.fromScreen == FeedSource.TRENDING_HASHTAGS_FEED ||
                                (vm1.appBehaviour == AutoLaunchType.FIRST_LAUNCH && DeviceInfo4.getAppOpenCount() == 1) ||
                                vm1.appBehaviour == AutoLaunchType.ALWAYS ||
                                vm1.appBehaviour == AutoLaunchType.DEEP_LINK
                        if (shouldPaginate) {
                            val token = vm1.repository.nextToken
                            if (!(token == null || token.isBlank()) && !vm1.isLoadingMore) {
                                vm1.paginationEvent.value = PaginationState.LoadMore
                            }
                        }
                    } else {
                        // Search and profile feeds page the other user's trails directly with the
                        // stored token.
                        val token = vm1.repository.nextToken
                        if (!(token == null || token.isBlank())) {
                            val repository = vm1.repository
                            val userTrails = repository.watchApi.getUserTrails(
                                vm1.otherUserId, repository.nextToken
                            ).map(TrailsMapper.trailsMapper)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            vm1.disposables += userTrails.doOnSuccess(OwnerTitleConsumer(repository))
                                .subscribeBy(onError = UserTrailsErrorHandler(vm1), onSuccess = UserTrailsSuccessHandler(vm1))
                        }
                    }
                }
            }
        }
        // position < size was checked above, so this index is inside the list. Equal positions log
        // no swipe.
        val model = feedEngine.items[currentPosition.get()]
        if (model is TrailModel) {
            if (position > previousPosition) {
                playerHelper.logEvent("swipe_up", "click", model.trailDetails?.id)
            } else if (position < previousPosition) {
                playerHelper.logEvent("swipe_down", "click", model.trailDetails?.id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("action_destroy_upload_fragment_from_watch_activity")
        // Registered on the activity here and unregistered in onStop, so edit broadcasts arrive
        // only while the fragment is started.
        requireActivity().registerReceiver(editTrailReceiver, filter)
        // Inside the watch container the rewards are not fetched here.
        if (arguments?.getBoolean("isFromWatchContainer") != true) {
            rewardsIconVm.fetchRewards()
        }
    }

    override fun onStop() {
        super.onStop()
        pausePlayerIfStarted()
        requireActivity().unregisterReceiver(editTrailReceiver)
        if (::adapter.isInitialized) {
            val vm = watchVm
            val trails = ArrayList<TrailModel>()
            // Caches only the trails among the first maxSeenPosition + 1 adapter items. For
            // example, a max of 6 with one ad among them caches 6 trails.
            for (item in adapter.currentList.take(maxSeenPosition + 1)) {
                if (item is TrailModel) {
                    trails.add(item)
                }
            }
            val seenTrails = ArrayList(trails)
            // Hands a separate copy to the IO coroutine, so later changes to the local list cannot
            // reach it.
            vm.viewModelScope.launch(Dispatchers.IO) { vm.repository.cacheTrails(seenTrails, vm.getBranchDeepLinkData()) }
        }
    }

    /**
     * Logs the promo landing, then sets up an adapter and RecyclerView holding just the promo
     * item.
     */
    fun logPromoView() {
        val series = watchVm.series
        FirebaseLogger.log(
            AnalyticsEvent.PAGE_LANDING,
            Bundle().apply {
                putString(AnalyticsKey.current_page_name.name, "trelltv_trailer_view")
                putString(AnalyticsKey.previous_page_name.name, sourceScreenTag)
                // The subscription flag comes from watchVm.series when present, otherwise from the
                // episode model. The fields below fall back the other way round, episode model
                // first and then series.
                putInt(
                    AnalyticsKey.subscribed.name,
                    if (series != null) {
                        if (series.isSubscribed) 1 else 0
                    } else {
                        if (watchVm.episodeModel?.seriesDetail?.isUserSubscribed == true) 1 else 0
                    }
                )
                putString(
                    AnalyticsKey.series_id.name,
                    watchVm.episodeModel?.seriesDetail?.seriesId?.toString()
                        ?: (if (watchVm.series != null) watchVm.series?.seriesId else "")
                )
                putString(
                    AnalyticsKey.target_id_str.name,
                    watchVm.episodeModel?.seriesDetail?.seriesId?.toString()
                        ?: (if (watchVm.series != null) watchVm.series?.seriesId else "")
                )
                putString(
                    AnalyticsKey.target_name_str.name,
                    watchVm.episodeModel?.seriesDetail?.name
                        ?: (if (watchVm.series != null) watchVm.series?.name else "")
                )
                putString(
                    AnalyticsKey.release_date.name,
                    watchVm.episodeModel?.seriesDetail?.releaseDateTime
                        ?: (if (watchVm.series != null) watchVm.series?.releaseDateTime else "")
                )
                putString(
                    AnalyticsKey.trail_id.name,
                    watchVm.episodeModel?.seriesDetail?.promoTrailId?.toString()
                        ?: (if (watchVm.series != null) watchVm.series?.promoTrailId else "")
                )
            }, EventTriggerType.auto
        )
        setupAdapter(null)
        setupRecyclerView()
        attachAdapter()
        // The same list instance is submitted to the adapter and stored as feedEngine.items.
        val list = ArrayList<WatchableModel>()
        list.add(
            SelravoTvSeriesPromoWatchableModel(
                watchVm.series?.promoUrl,
                watchVm.series?.name,
                watchVm.series?.thumbnailUrl,
                watchVm.series?.isSubscribed ?: false,
                watchVm.series?.thumbnailUrl,
                watchVm.series?.description,
                watchVm.series?.promoTrailId,
                watchVm.series?.seriesId,
                arguments?.getString("CURRENT_SERVER_DATE_TIME", ""),
                watchVm.series?.releaseDateTime,
                watchVm.series?.promoTrailId
            )
        )
        adapter.submitList(list)
        feedEngine.items = list
        adapter.notifyItemChanged(0, AdapterPayload.Rebind)
    }
}

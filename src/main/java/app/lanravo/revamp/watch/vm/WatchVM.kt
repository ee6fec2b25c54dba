/*
 * Backs the watch screen. At creation it reads the navigation arguments, records the feed source
 * and landing source for the screen the user came from, and subscribes WatchEventConsumer to the
 * repository's events. loadInitialState runs once. It either posts a ViewState for the fragment or
 * starts fetchTrails, which loads trails from the network or, for the first page of category 7,
 * through the trail cache, and posts them to trailsResult. Rx subscriptions made here go into
 * disposables, which onCleared disposes together with the repository's own.
 */
package app.lanravo.revamp.watch.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.features.ratingsfeedback.RatingsFeedbackShowEvents
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TaggedUserModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchResponse
import app.selravo.handshake.app.model.DeeplinkSouce

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import obfuscated.AdInventory
import obfuscated.AutoLaunchType
import obfuscated.CacheResultHandler
import obfuscated.CachedWatchLoader as CachedTrailsCallable
import obfuscated.CachedTrailsMapper
import obfuscated.DeepLinkManager
import obfuscated.FeedSource
import obfuscated.CacheKeyConsumer
import obfuscated.NetworkTrailsMapper
import obfuscated.PaginationState
import obfuscated.SharedPreferenceHelper
import obfuscated.DeviceInfo4
import obfuscated.ViewState
import obfuscated.WatchEventConsumer
import obfuscated.WatchRepository
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

/**
 * Hilt supplies every constructor value. arguments holds the navigation extras that init and the
 * property initializers read, and init also writes FROM_WHICH_SCREEN back into it.
 */
@HiltViewModel
class WatchVM @Inject constructor(
    val repository: WatchRepository,
    val arguments: SavedStateHandle,
    val sharedPreferenceHelper: SharedPreferenceHelper,
    val adsHelper: AdInventory,
    val deeplinkManager: DeepLinkManager
) : ViewModel() {

    /**
     * Incremented only by loadInitialState after its once-only guard, then compared there with
     * pageCount + 1. With pageCount 1, the first call makes it 1, which is not 2, so loading goes
     * on.
     */
    var timeSpent: Long = 0
    var isSubscribed: Boolean = false
    var isSelravoTvPromo = false
    var isPoll: Boolean = false
    var seriesId: String? = null
    var series: Series? = null
    var isPromo = false
    var isSelravoTvDeeplink = false

    var episodeTrailId: String? = null
    var episodeModel: EpisodeModel? = null
    /** A TV page's loaded episode data; WatchFragment builds its feed around it (SelravoTvEventsObserver). */
    val selravoTvEvents = MutableLiveData<EpisodeModel>()

    /**
     * Set by the first loadInitialState call, so any later call returns at once.
     */
    var initialStateLoaded = false
    var selectedTrailId: String? = null

    /**
     * Holds the first page from fetchTrails as a success with a null second part, or the failure.
     * A success is posted only while no value has been set yet.
     */
    val trailsResult = MutableLiveData<Result<Pair<List<TrailModel>, List<Long>?>>>()
    val taggedUser = MutableLiveData<TaggedUserModel>()
    val disposables = CompositeDisposable()

    /**
     * Kotlin runs this block before the property initializers declared below it. fromScreen
     * therefore reads the FROM_WHICH_SCREEN value this block has just written.
     */
    init {
        // Set on the shared companion flag, not per instance, so it stays true while any watch
        // model exists.
        isActive = true
        val sourceFrom = arguments.get<Int>("source")
        // Only the first matching branch runs, so source 5 wins over activeBottomNavigation, and
        // the Selravo TV screens are handled only when no earlier source value matched.
        if (sourceFrom != null && sourceFrom == 5) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.L1_FEED)
        } else if (arguments.get<Any>("activeBottomNavigation") == true) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.L1_FEED)
        } else if (arguments.get<Int>("source") == 3) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.PROFILE)
            val notificationTrailUserId = arguments.get<String>("otherUserId")
            // The user is opening their own profile, so the landing source tells their own uploads
            // apart from trails they liked, judged by the trail's uploader id.
            if (notificationTrailUserId == DeviceInfo4.getUserId()) {
                if (arguments.get<TrailModel>("trail model")?.userDetails?.id
                    == DeviceInfo4.getUserId()
                ) {
                    DeviceInfo4.setLandingSrc("selfUploadedTrails")
                } else {
                    DeviceInfo4.setLandingSrc("selfLikedTrails")
                }
                DeviceInfo4.setLandingSrcId(DeviceInfo4.getUserId())
            } else {
                DeviceInfo4.setLandingSrc("creatorProfile")
                DeviceInfo4.setLandingSrcId(notificationTrailUserId)
            }
        } else if (arguments.get<Int>("source") == 4) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.SEARCH)
            DeviceInfo4.setLandingSrc("search")
            DeviceInfo4.setLandingSrcId("")
        } else if (arguments.get<Int>("source") == 2) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.NOTIFICATION)
        } else if (arguments.get<Int>("source") == 6) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.FOLLOWING_FEED_ON_L2)
        } else if (
            arguments.get<Any>("FROM_WHICH_SCREEN")
            === FeedSource.DISCOVER_SELRAVO_TV
        ) {
            initSelravoTv()
        } else if (
            arguments.get<Any>("FROM_WHICH_SCREEN")
            === FeedSource.SELRAVO_TV_PAGE
        ) {
            initSelravoTv()
        } else if (arguments.get<Int>("source") == 0 &&
            arguments.get<Any>("WATCH_FRAGMENT_TAG") != "ADDITIONAL_WATCH_FRAGMENT"
        ) {
            // A landing source already set to categories, hashtag or L2_category is left
            // untouched.
            if (DeviceInfo4.getLandingSrc() != "categories" &&
                DeviceInfo4.getLandingSrc() != "hashtag" &&
                DeviceInfo4.getLandingSrc() != "L2_category"
            ) {
                if (arguments.get<Any>("trail_id") != null &&
                    arguments.get<Any>("trail_id") != ""
                ) {
                    // A trail id opened by deep link counts as a notification landing with that
                    // trail as id; any other trail id counts as search.
                    if (arguments.get<Any>("IS_DEEP_LINK_TRAIL") == true) {
                        DeviceInfo4.setLandingSrc("notification")
                        DeviceInfo4.setLandingSrcId(arguments.get<String>("trail_id"))
                    } else {
                        DeviceInfo4.setLandingSrc("search")
                        DeviceInfo4.setLandingSrcId("")
                    }
                } else {
                    DeviceInfo4.setLandingSrc("banner")
                    // toString on a missing category id yields the text "null" rather than
                    // failing.
                    DeviceInfo4.setLandingSrcId(
                        arguments.get<Any>("category id").toString()
                    )
                }
            }
        } else if (arguments.get<Int>("source") == 8) {
            arguments.set("FROM_WHICH_SCREEN", FeedSource.TRENDING_HASHTAGS_FEED)
            DeviceInfo4.setLandingSrc("trending_hashtag")
            DeviceInfo4.setLandingSrcId(
                arguments.get<Any>("category id").toString()
            )
        }

        // Passes this before the properties declared after init are initialized.
        disposables.add(repository.events.subscribe(WatchEventConsumer(this)))
    }

    val otherUserId: String = arguments.get<String>("otherUserId") ?: DeviceInfo4.getUserId()
    val deeplinkSource: DeeplinkSouce? =
        arguments.get<String>("DEEPLINK_SOURCE")?.let { DeeplinkSouce.valueOf(it) }
    var isDeepLinkTrail: Boolean = arguments.get<Boolean>("IS_DEEP_LINK_TRAIL") ?: false
    /**
     * Defaults to 7. fetchTrails and loadInitialState compare its string form with "7" to pick the
     * cached first page and the deep-link token.
     */
    val categoryId: Int = arguments.get<Int>("category id") ?: "7".toInt()

    val sourceTrailId: String? = arguments.get<String>("notification_config_id")

    val appBehaviour: AutoLaunchType =
        arguments.get<String>("app behaviour")?.let { AutoLaunchType.parse(it) } ?: AutoLaunchType.NEVER

    val trailModels = ArrayList<TrailModel>()
    /** Trails of the local following-feed cache (loadFollowingFeedCache), appended by the fragment. */
    val trailEvents = MutableLiveData<Result<List<TrailModel>>>()
    /** Pages of another user's trails (profile and search feeds), posted by UserTrailsSuccessHandler/ErrorHandler. */
    val userEvents = MutableLiveData<Result<List<TrailModel>>>()
    val ratingsFeedbackEvent = MutableLiveData<RatingsFeedbackShowEvents>()

    var pageCount: Long = 1

    /**
     * A missing entry becomes the text "null", which is why loadInitialState checks for that text
     * as well as for empty.
     */
    val deepLinkTrailId: String = arguments.get<Any>("DEEPLINK_INFO").toString()
    val fromScreen: FeedSource? =
        arguments.get<Serializable>("FROM_WHICH_SCREEN") as? FeedSource
    var currentTrailId: String = arguments.get<String>("trail_id") ?: ""
    val launchSource: Int? = arguments.get<Int>("source")

    val viewStateData = MutableLiveData<ViewState>()
    /**
     * Points to the same LiveData object as viewStateData, so a post to either reaches observers
     * of both.
     */
    val loadEvents: MutableLiveData<ViewState> = viewStateData

    /**
     * Paging state the watch screen keeps here. isTrailsAppended turns true with the first page
     * appended; feedSize is the feed's length after the last append, and the next page starts
     * after it (currentOffset).
     */
    var isTrailsAppended = false
    var feedSize = 0
    var scrollOnAppend = false
    var isLoadingMore = false
    val pagination = Pagination()
    val currentOffset: Int
        get() = feedSize
    val paginationEvent = MutableLiveData<PaginationState>()

    /**
     * Holds a mutable offset.
     */
    class Pagination(var offset: Int = 0)

    public override fun onCleared() {
        super.onCleared()
        // After dispose, CompositeDisposable disposes anything added later, so subscriptions made
        // after clearing end at once.
        disposables.dispose()
        repository.disposables.dispose()
    }

    /**
     * Builds query parameters from the token, the category and any deep-link data. The result
     * arrives on the main thread and is posted to trailsResult.
     */
    fun fetchTrails(token: String) {
        val categoryId = this.categoryId.toString()
        val deeplinkData = getBranchDeepLinkData()
        val params = repository.buildQueryParams(token, categoryId, deeplinkData)
        // The network call is built here but runs only when subscribed, either directly or as the
        // cache's fallback.
        val network = repository.watchApi.downloadMoreTrails(params).map(NetworkTrailsMapper(repository))
        // the first page of category 7 is read through the trail cache
        val trailsSource = if (categoryId == "7" && repository.nextToken.isNullOrBlank()) {
            val cache = repository.cacheObservable
            val cacheResultHandler = CacheResultHandler(repository)
            val key = cache.buildCacheKey(params)
            val cached = Observable.fromCallable(CachedTrailsCallable(cache, key)).map { it as WatchResponse }
            // Marks that the error fallback already used the network, so the short-cache check
            // below does not start a second network load.
            var networkUsed = false
            // network pages are written to the cache under the same key
            val cachingNetwork = network.subscribeOn(Schedulers.io()).doOnNext(CacheKeyConsumer(cache, key))
            val scheduled = cached.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // a missing, stale or unreadable cache falls back to the network
            val withFallback = scheduled.onErrorResumeNext(Function<Throwable, Observable<WatchResponse>> {
                networkUsed = true
                cachingNetwork.observeOn(AndroidSchedulers.mainThread())
            })
            // fewer than four cached trails: load from the network as well
            val withSubscribeAction = withFallback.doOnNext { response ->
                if (!networkUsed && (response.trails?.size ?: 0) < 4) cacheResultHandler(cachingNetwork)
            }
            // firstOrError keeps only the first response, and signals an error if the chain
            // completes without one.
            withSubscribeAction.map(CachedTrailsMapper(repository)).firstOrError()
        } else {
            network.firstOrError()
        }

        disposables.add(
            trailsSource.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { error: Throwable ->
                    trailsResult.postValue(Result.failure(error))
                    error.printStackTrace()
                },
                { response: WatchResponse? ->
                    if (trailsResult.value == null) {
                        val trails = response?.trails

                        trails?.let { trailsResult.postValue(Result.success(Pair(it, null))) }
                    }
                }
            )
        )

        // Removed after getBranchDeepLinkData has read it, so later fetches do not send the same
        // deep-link data again.
        if (sharedPreferenceHelper.preferences.contains("BRANCH_DEEPLINK_DATA")) {
            sharedPreferenceHelper.remove("BRANCH_DEEPLINK_DATA")
        }
    }

    /**
     * Prefers the deep link manager's auto-follow value. If that is null or empty, it falls back
     * to the stored deep-link preference, and returns an empty string when neither is present.
     */
    fun getBranchDeepLinkData(): String {
        var deeplinkDataList = ""
        if (deeplinkManager.autoFollowValue.isNullOrEmpty()) {
            if (sharedPreferenceHelper.hasKey("BRANCH_DEEPLINK_DATA")) {
                deeplinkDataList = sharedPreferenceHelper.getString(
                    "BRANCH_DEEPLINK_DATA",
                    ""
                )
            }
        } else {
            deeplinkDataList = deeplinkManager.autoFollowValue.toString()
        }
        return deeplinkDataList
    }

    /**
     * Chooses one start path: promo shows Idle, a deep-linked trail triggers fetchTrails, and
     * other cases post a ViewState picked from fromScreen and appBehaviour.
     */
    fun loadInitialState() {
        if (initialStateLoaded) {
            return
        }
        initialStateLoaded = true
        timeSpent += 1
        if (timeSpent == pageCount + 1) {
            return
        }
        adsHelper.deeplinkSource = deeplinkSource

        // isPromo is set by initSelravoTv during init for a TV trailer.
        if (isPromo) {
            viewStateData.postValue(ViewState.Idle)
        } else if (deepLinkTrailId.isNotEmpty() && deepLinkTrailId != "null") {
            // call api to carry the user to the deeplinked trail.
            val deepLinkInfo = Selravo.helper.clearSession().deepLinkToken
            // The stored deep-link token is used only for category 7; otherwise fetchTrails gets
            // an empty token.
            if (categoryId.toString() == "7" && !deepLinkInfo.isNullOrBlank()) {
                fetchTrails(deepLinkInfo)
            } else {
                fetchTrails("")
            }
        } else {
            val screen = fromScreen
            // Coming from DISCOVERY, or launched with DEEP_LINK behaviour, skips to AutoPlay at
            // the end.
            if (screen != FeedSource.DISCOVERY && appBehaviour != AutoLaunchType.DEEP_LINK) {
                // Profile, trending hashtags, ALWAYS, or FIRST_LAUNCH on the first app open return
                // here. They post Error only when a trail id list was passed, and nothing
                // otherwise.
                if (screen === FeedSource.PROFILE ||
                    screen === FeedSource.TRENDING_HASHTAGS_FEED ||
                    (appBehaviour === AutoLaunchType.FIRST_LAUNCH &&
                            DeviceInfo4.getAppOpenCount() == 1) ||
                    appBehaviour === AutoLaunchType.ALWAYS
                ) {
                    if (arguments.get<Any>("trail_id_list") != null) {
                        viewStateData.postValue(ViewState.Error)
                    }
                    return
                }

                // The remaining cases map the screen to a state: Selravo TV discovery gives Empty,
                // the TV page gives Paused, and any other screen gives Success.
                if (fromScreen === FeedSource.DISCOVER_SELRAVO_TV) {
                    viewStateData.postValue(ViewState.Empty)
                    return
                }
                if (fromScreen === FeedSource.SELRAVO_TV_PAGE) {
                    viewStateData.postValue(ViewState.Paused)
                    return
                }
                viewStateData.postValue(ViewState.Success)
                return
            }
            viewStateData.postValue(ViewState.AutoPlay)
        }
    }

    /** Posts the trails stored in the local following table (the following feed's cache). */
    suspend fun loadFollowingFeedCache() {
        // The table is read on the IO dispatcher. The value is then set directly, which LiveData
        // allows only on the main thread, so callers must resume on the main dispatcher.
        val trails = withContext(Dispatchers.IO) { repository.sessionHelper.getAllTrails() }
        // A null or empty table posts nothing, so observers keep their previous value.
        if (!trails.isNullOrEmpty()) trailEvents.value = Result.success(trails)
    }

    /** A watched following-feed trail leaves the local following table. */
    suspend fun markTrailSeen(trailId: String) {
        // Runs the delete on the IO dispatcher and suspends the caller until it finishes.
        withContext(Dispatchers.IO) { repository.sessionHelper.deleteTrailById(trailId) }
    }

    /**
     * Runs in viewModelScope on the IO dispatcher, so an update still pending is cancelled when
     * the model is cleared.
     */
    fun subscribeSeries(seriesId: String, subscribe: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSubscription(seriesId, subscribe)
        }
    }

    /**
     * Called from init for the two TV sources. It sets the promo, series or episode state and the
     * matching landing source.
     */
    fun initSelravoTv() {
        val isPromo = (arguments.get<Any>("IS_PROMO") == true)
        if (isPromo) {
            this.isPromo = true
            // A promo carries a whole Series object instead of an id.
            this.series = arguments.get<Any>("SERIES") as Series?
            DeviceInfo4.setLandingSrc("selravo_tv_trailer")
            DeviceInfo4.setLandingSrcId(seriesId)
        } else {
            // A series id marks an episode view; a deep-link flag decides its landing source.
            seriesId = arguments.get<Any>("SERIES_ID") as String?
            isSelravoTvDeeplink = (arguments.get<Any>("TRELLTV_DEEPLINK") == true)
            if (seriesId != null) {
                DeviceInfo4.setLandingSrcId(seriesId)
                if (isSelravoTvDeeplink) {
                    DeviceInfo4.setLandingSrc("selravo_tv_deeplink")
                } else if (!DeviceInfo4.getLandingSrc().contains("trelltv")) {
                    DeviceInfo4.setLandingSrc("selravo_tv_episode")
                }
            } else {
                // With no series id, the episode trail id is used as the deep-link landing id
                // instead.
                episodeTrailId = arguments.get<Any>("SERIES_EPISODE_TRAIL_ID") as String?
                DeviceInfo4.setLandingSrc("selravo_tv_deeplink")
                DeviceInfo4.setLandingSrcId(episodeTrailId)
            }
        }
    }


    companion object {
        /**
         * True from the creation of a watch model until its fragment is destroyed; the feed
         * (GenericContentFragment) then hands its next page token and category on.
         */
        @JvmField
        var isActive = false
    }
}

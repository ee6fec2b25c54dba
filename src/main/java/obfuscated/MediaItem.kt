/*
 * Holds the playback state of one trail in a watch feed: observable love and comment counts and
 * banner flags for data binding, an optional ad item and a product widget. onPlaybackTick starts a
 * 100 ms main-thread ticker whose subscription is stored in adSession. On each tick, items that
 * are TrailNudgeViewModel instances decide which guided nudge to request, based on the player
 * position and the handshake config. Any item with an adItem also sends quartile trackers. reset
 * clears the progress fields and disposes that subscription, so the two calls bracket playback.
 * NudgeTracker's sets and stack are read and changed by the ticks of every item.
 */
package obfuscated

import android.animation.Animator

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper

import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import kotlin.Unit

/**
 * Subclasses are matched in onPlaybackTick: only TrailNudgeViewModel gets the nudge logic, while
 * ad quartile tracking runs for any subclass that has an adItem.
 */
abstract class MediaItem(
    item: TrailModel,
    val playerHelper: ExoPlayerHelper,
    val episode: EpisodeModel?,
) {

    /**
     * Wraps the trail passed in; the banner, love and comment fields below read the constructor
     * argument once, so later changes to trailModel do not update them.
     */
    val trailModel = NonNullObservableField(item)

    var playbackListener: TrailPlayer? = null
    var adEventListener: AdButlerCache? = null
    val isBannerVisible = ObservableBoolean(false)
    /**
     * Starts at Long.MIN_VALUE so that on the first ad tick every 'lastPosition below quartile'
     * test holds and only the current position decides.
     */
    var lastPosition: Long = Long.MIN_VALUE
    var productWidget: ProductFragment? = null
    var adItem: AdButlerItem? = null
    val isExpanded = ObservableBoolean(false)

    /**
     * False when the trail details or the banner config are missing.
     */
    val shopBannerShouldShow =
        item.trailDetails?.shopBannerConfig?.shouldShow ?: false
    val shopBannerImageUrl = item.trailDetails?.shopBannerConfig?.imageUrl

    /**
     * Shared with the ticker: its isVisible flag gates nudges, and it holds the progress fields
     * and the interval's disposable that reset clears.
     */
    val adSession = WatchPlayerState(playerHelper)

    /**
     * Missing counts fall back to 0; Long values are narrowed with toInt.
     */
    val userLoveCount =
        ObservableInt(item.trailDetails?.userLoves?.toInt() ?: 0)
    /**
     * This initial value is replaced in init, which runs after all property initializers above it.
     */
    val totalLoveCount = ObservableInt(0).apply {
        set(item.trailDetails?.loveCount?.toInt() ?: 0)
    }
    val commentCount =
        ObservableInt(item.trailDetails?.commentCount?.toInt() ?: 0)


    init {
        // Stores loves plus the user's own loves, e.g. loveCount 10 and userLoves 1 give 11;
        // either value missing counts as 0.
        totalLoveCount.set(((item.trailDetails?.loveCount ?: 0L) + (item.trailDetails?.userLoves ?: 0L)).toInt())

    }

    /**
     * Starts the periodic tick; each call stores a new subscription in adSession.
     */
    fun onPlaybackTick() {
        val playerState = adSession
        // Runs on each tick that passes the filter; the when smart-casts this, so the nudge block
        // can use TrailNudgeViewModel members such as trailIndex and nudgeController, while the
        // streak branch does nothing.
        val onTick: () -> Unit = {
            when(this) {
                is StreakEpisodeViewModel ->{

                }
                is TrailNudgeViewModel -> {
                    // Nudges run only for the first item, and only when guided UI is enabled and
                    // the player state is visible.
                    if (isFirstItem && HandshakeConfig.handshake.data.featureConfig.guidedConfig.isGuidedUiEnabled && adSession.isVisible.get()) {
                        // Records the previous trail index as seen on every qualifying tick.
                        NudgeTracker.seenTrailIndexes.add(trailIndex - 1)

                        if (!NudgeTracker.isDelayOngoing(trailIndex)) {
                            // With no player attached, nothing further happens on this tick.
                            val player = playerHelper.player
                            if (player != null) {
                                val duration = player.duration
                                val currentPosition = player.currentPosition

                                // Thresholds are percentages of duration: e.g. duration 30000 and
                                // tenSecForward 40 give 30000 × 0.4 = 12000, so the nudge is
                                // requested once the position reaches 12000.
                                if (!NudgeTracker.isShown(NudgeType.TEN_SEC_FORWARD)
                                    && (currentPosition) >= duration.times(
                                        (HandshakeConfig.handshake.data.featureConfig.guidedConfig.tenSecForward).toFloat() / 100
                                    )
                                    && !NudgeTracker.isDelayOngoing(trailIndex)) {

                                    nudgeController?.update(NudgeType.TEN_SEC_FORWARD, true)
                                }

                                // True while at least one of the like, follow or share nudges has
                                // not been shown.
                                val remainingInteractions =
                                    !NudgeTracker.isShown(NudgeType.LIKE) || !NudgeTracker.isShown(NudgeType.FOLLOW) || !NudgeTracker.isShown(
                                        NudgeType.SHARE
                                    )

                                if (trailIndex != 0 && !isNudgeShown && remainingInteractions && currentPosition >= duration.times(
                                        (HandshakeConfig.handshake.data.featureConfig.guidedConfig.trailNudge).toFloat() / 100
                                    )
                                ) {
                                    // Walks the configured order case-insensitively and requests
                                    // only the first nudge that canShowNudge allows, so at most
                                    // one is requested per tick; unknown names map to NONE.
                                    for (item in HandshakeConfig.handshake.data.featureConfig.guidedConfig.orderOfNudge) {
                                        val nudgeType = when (item.lowercase()) {
                                            "like" -> NudgeType.LIKE
                                            "follow" -> NudgeType.FOLLOW
                                            "share" -> NudgeType.SHARE

                                            else -> NudgeType.NONE
                                        }

                                        if (canShowNudge(nudgeType) && adSession.isVisible.get()) {
                                            nudgeController?.update(nudgeType, true)
                                            break
                                        }

                                    }
                                }


                                // For any index other than 0 the swipe nudge is only marked shown,
                                // never requested, so the else branch below can fire only for
                                // index 0.
                                if (trailIndex != 0 && !NudgeTracker.isShown(
                                        NudgeType.SWIPE_NEXT_VIDEO
                                    )
                                ) {
                                    NudgeTracker.markShown(NudgeType.SWIPE_NEXT_VIDEO)
                                }
                                else if (!NudgeTracker.isShown(NudgeType.SWIPE_NEXT_VIDEO) && currentPosition  >= duration.times(
                                        (HandshakeConfig.handshake.data.featureConfig.guidedConfig.swipeNudge).toFloat() / 100
                                    ) && adSession.isVisible.get() && !NudgeTracker.isDelayOngoing(trailIndex)
                                ) {
                                    nudgeController?.update(NudgeType.SWIPE_NEXT_VIDEO, true)
                                }

                                // Discover logic runs until DISCOVER has been shown; after that
                                // the same stack drives the FOLLOWING nudge.
                                if (!NudgeTracker.isShown(
                                        NudgeType.DISCOVER
                                    )
                                ) {
                                    // Discover item nudge
                                    if(trailIndex != 0) {
                                        val discoverNudgeThreshold =
                                            HandshakeConfig.handshake.data.featureConfig.guidedConfig.discoverNudgeThreshold
                                        val discoverNudgeCompletionSeconds =
                                            HandshakeConfig.handshake.data.featureConfig.guidedConfig.discoverNudgeCompletionSeconds
                                        NudgeTracker.consecutiveTrailsStack.toString()
                                        // A stack larger than the threshold means enough
                                        // consecutive forward moves; the nudge then still waits
                                        // for position 1500 and visibility.
                                        if (NudgeTracker.consecutiveTrailsStack.size > discoverNudgeThreshold) {
                                            if (canShowNudge(NudgeType.DISCOVER) && currentPosition >= 1500 && adSession.isVisible.get()) {
                                                nudgeController?.update(NudgeType.DISCOVER, true)
                                            }
                                        } else {
                                            // Pushes the index when moving forward past the top;
                                            // staying on the top trail, or going back, beyond the
                                            // completion seconds clears the run. E.g. with
                                            // completion 5, trails 1, 2 and 3 each left within
                                            // 5000 give [1, 2, 3], while staying on 3 past 5000
                                            // empties the stack.
                                            if (!NudgeTracker.consecutiveTrailsStack.empty()) {
                                                val lastSusggestionIndex = NudgeTracker.consecutiveTrailsStack.peek()
                                                if (lastSusggestionIndex >= trailIndex) {
                                                    if (currentPosition > discoverNudgeCompletionSeconds * 1000) {
                                                        NudgeTracker.consecutiveTrailsStack.clear()
                                                    }
                                                } else {
                                                    NudgeTracker.consecutiveTrailsStack.push(trailIndex)
                                                }
                                            } else {
                                                NudgeTracker.consecutiveTrailsStack.push(trailIndex)
                                            }
                                        }
                                    }

                                } else {
                                    // Following item nudge
                                    if (!NudgeTracker.isShown(NudgeType.FOLLOWING) && trailIndex != 0) {
                                        val followingNudgeThreshold =
                                            HandshakeConfig.handshake.data.featureConfig.guidedConfig.followingNudgeThreshold
                                        val followingNudgeCompletionSeconds =
                                            HandshakeConfig.handshake.data.featureConfig.guidedConfig.followingNudgeCompletionSeconds
                                        NudgeTracker.consecutiveTrailsStack.toString()
                                        // Same run counting as the discover branch, using the
                                        // following threshold and completion seconds.
                                        if (NudgeTracker.consecutiveTrailsStack.size > followingNudgeThreshold) {
                                            if (canShowNudge(NudgeType.FOLLOWING) && currentPosition >= 1500 && adSession.isVisible.get()) {
                                                nudgeController?.update(NudgeType.FOLLOWING, true)
                                            }
                                        } else {
                                            if (!NudgeTracker.consecutiveTrailsStack.empty()) {
                                                val lastSusggestionIndex = NudgeTracker.consecutiveTrailsStack.peek()
                                                if (lastSusggestionIndex >= trailIndex) {
                                                    if (currentPosition > followingNudgeCompletionSeconds * 1000) {
                                                        NudgeTracker.consecutiveTrailsStack.clear()
                                                    }
                                                } else {
                                                    NudgeTracker.consecutiveTrailsStack.push(trailIndex)
                                                }
                                            } else {
                                                NudgeTracker.consecutiveTrailsStack.push(trailIndex)
                                            }
                                        }
                                    }
                                }
                            }




                        }
                    }
                }
            }
            adItem?.also { item ->

                val duration = playerHelper.player?.duration ?: 0L
                // Without a player both values are 0, so every quartile is 0 and the strict
                // comparisons below never fire.
                val currentPosition = playerHelper.player?.currentPosition ?: 0L

                // E.g. duration 20000 gives marks of 5000, 10000 and 15000.
                val firstQuartile = (duration * 0.25)
                val midpoint = (duration * 0.5)
                val thirdQuartile = (duration * 0.75)

                // Fires when the position crosses a mark between two ticks, e.g. 4950 then 5050
                // sends FIRST_QUARTILE; only the first matching branch sends per tick, and a
                // position exactly on a mark does not count.
                when {
                    lastPosition < firstQuartile && currentPosition > firstQuartile -> {
                        adEventListener?.sendTracker(item, TrackerType.FIRST_QUARTILE)
                    }

                    lastPosition < midpoint && currentPosition > midpoint -> {
                        adEventListener?.sendTracker(item, TrackerType.MIDPOINT)
                    }

                    lastPosition < thirdQuartile && currentPosition > thirdQuartile -> {
                        adEventListener?.sendTracker(item, TrackerType.THIRD_QUARTILE)
                    }
                }

                // Saved after every ad tick so that the next tick compares against it.
                lastPosition = currentPosition
            }
        }
        // Runs the tick callback every 100 ms on the main thread
        playerState.disposable = Observable.interval(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .filter(PlaybackTickFilter(playerState))
            .subscribe(PlaybackTickConsumer(playerState, onTick), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * Clears the progress text and value and stops the ticker started by onPlaybackTick;
     * lastPosition is left unchanged.
     */
    fun reset() {
        val playerState = adSession
        playerState.progressText.set("")
        playerState.progress.set(0)
        playerState.disposable?.dispose()
    }

    /**
     * Builds a new ProductFragment on every call; it is configured only when the trail has an id.
     */
    fun bindProductWidget(
        productBinding: SuggestedFriendsBinding3,
        actionOnWidgetHide: () -> ArrayList<Animator> = { ArrayList() },
        actionOnWidgetShow: () -> Unit = {},
        trailViewsOnWidgetShow: () -> ArrayList<Animator> = { ArrayList() },
        productRelatedViewsVisibility: (Int) -> Unit = {},
        productRelatedViewsAlpha: (Float) -> Unit = {},
        adButlerItem: AdButlerItem? = null
    ) {
        productWidget = ProductFragment(
            productBinding,
            actionOnWidgetHide,
            actionOnWidgetShow,
            trailViewsOnWidgetShow,
            productRelatedViewsVisibility,
            productRelatedViewsAlpha
        )
        trailModel.get().trailDetails?.id?.let { id ->
            productWidget?.let {
                it.trailId = id
                it.adItem = adButlerItem
                // Ad shop items, when present, seed the product list directly.
                adButlerItem?.shopAds?.let { ads ->

                    it.productViewModel.products.value = ads
                }
                // Fetches by trail id when the list is still null or no ad item was given, e.g. an
                // ad item without shopAds.
                if(it.productViewModel.products.value == null || adButlerItem == null) {
                    val viewModel = it.productViewModel
                    viewModel.fetchProducts(it.trailId)
                }
            }
        }
    }

    /**
     * False when adItem is null or its media URL is null or empty.
     */
    fun hasAdMedia(): Boolean {
        return !adItem?.adMediaUrl.isNullOrEmpty()
    }

}

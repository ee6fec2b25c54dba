/*
 * Plays feed videos with ExoPlayer and reports how long each item was watched. Players come from a
 * ring pool of five and are keyed by video URL, so a URL seen again gets the same player back.
 * preparePlayer stops the previous playback and resets the per-item buffer and play counters. It
 * then binds a player to playerView and installs a listener that measures buffering stalls,
 * reveals the video once it is ready, starts the end timer and drives the one-second watchTimer.
 * trackWatchEnd turns startTime, those counters and accumulatedPlayTime into a content-view record
 * (trails) or an ad content-view (ads). The instance registers itself with the lifecycle on
 * construction: ON_PAUSE halts every pooled player and ON_DESTROY releases them and reports a
 * final watch end.
 */
package app.lanravo.revamp.watch.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.ContentTrackingModel
import app.lanravo.revamp.watch.model.AdItem
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchableModel
import app.lanravo.revamp.watch.vm.contenttracking.ContentTrackingViewModel

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.Util

import java.util.LinkedHashMap

import obfuscated.AdAnalytics
import obfuscated.AnalyticsCommonParams
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AppUtils2
import obfuscated.ChatHost
import obfuscated.ClickTrigger
import obfuscated.DeviceInfo4
import obfuscated.FeedType
import obfuscated.FileReportAdapter
import obfuscated.HandshakeConfig
import io.reactivex.internal.observers.LambdaObserver
import androidx.lifecycle.LifecycleOwner
import app.lanravo.revamp.utils.NetUtil
import obfuscated.PlaybackTimer
import app.lanravo.revamp.exoplayer.ExoPlayerInitHelper
import app.lanravo.revamp.exoplayer.DataSourceFactoryHolder
import obfuscated.PrefsUtil
import obfuscated.SharedPreferenceHelper

/**
 * watchableProvider is read again on every preparePlayer and trackWatchEnd call, so it must return
 * the item currently on screen; finishCallback becomes the end timer's callback.
 */
class ExoPlayerHelper (
        private val lifecycleOwner: LifecycleOwner, private val context: Context, private val viewPage: String,
        private val sessionViewSrc: String, finishCallback: () -> Unit, val playerConfig: DataSourceFactoryHolder,
        val playerComponents: ExoPlayerInitHelper, private val watchableProvider: () -> WatchableModel?,
        private val isTvContent: Boolean, private val contentTrackingVM: ContentTrackingViewModel
    ) : ChatHost {
    /**
     * Used only as the position argument of the ad content-view events in trackWatchEnd.
     */
    var itemIndex = 0
    /**
     * The player of the last preparePlayer call; trackWatchEnd reads its duration when the item
     * carries none.
     */
    var player: SimpleExoPlayer? = null

    var playerView: PlayerView? = null
    var thumbnailView: ImageView? = null

    /**
     * Kept so the next preparePlayer and onDestroy can detach it before reusing or releasing the
     * player.
     */
    var playerListener: Player.EventListener? = null
    var isReleased = false

    /**
     * Milliseconds summed by pausePlayTimer from resumeTime; the listener resumes this timer while
     * playWhenReady is false and pauses it while true, and trackWatchEnd subtracts the total from
     * the wall-clock watch time.
     */
    private var accumulatedPlayTime = 0L
    private var isPlayTimerRunning = false
    var isUserPaused = false

    private var disposable: LambdaObserver<*>? = null
    /**
     * Stays 0 until the first stall of the current item ends, then keeps that first bufferDuration
     * value.
     */
    var firstBufferTimeMs = 0L
    var totalBufferTimeMs = 0L
    var isStarted = false
    /**
     * Slot number 0..4 to player; playerPoolIndex starts at -1 so the first createPlayer fills
     * slot 0.
     */
    private val playerPool = LinkedHashMap<Int, SimpleExoPlayer>()
    private var playerPoolIndex = -1
    /**
     * URL to player; entries are never removed, so once the ring wraps, a new URL can map to the
     * same player object as an older key.
     */
    private val playerByKey = LinkedHashMap<String, SimpleExoPlayer>()
    /**
     * Source of the session source, start timestamp and internet type put into the Firebase
     * content-view bundle.
     */
    private val sessionPreferences = SharedPreferenceHelper(context)

    /**
     * With normal, trackWatchEnd derives the content type from the TV flags or landing source; any
     * other mode reports its own name.
     */
    var contentMode = FeedType.normal

    /** TrailPlayer's 500 ms position poller; it disposes the old one before each playback. */
    var progressDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    var positionCallback: (Long) -> Unit = {

    }

    /**
     * Only its pending callbacks are ever cleared; onDestroy sets it to null, after which the safe
     * calls do nothing.
     */
    private var handler: Handler? = Handler()

    /**
     * End timer: started once per item on STATE_ENDED, cancelled by preparePlayer and onPause,
     * restarted by resumePlayback if it is still pending.
     */
    val timer: PlaybackTimer by lazy {
        PlaybackTimer(finishCallback)
    }

    /** The fragment turns it off before it rebuilds the feed; a prepared item plays only while it is on. */
    var autoPlay = true
    var currentAdId = ""
    /** Seconds the current item has played; the fragment resets it on every snap. */
    var watchCount = 0
    /**
     * Sum of stall milliseconds for the current item; preparePlayer resets it to 0.
     */
    var bufferDuration = 0L
    /**
     * 0 means no stall is open; set on STATE_BUFFERING and cleared when STATE_READY closes the
     * stall.
     */
    var bufferStartTime = 0L
    /** Set by an ad page's player (AdPlaybackController): buffering states seen, and a playback error. */
    var numOfBuffers = 0
    var hasVideoError = false
    /**
     * Receives watchCount after each increment, e.g. 1, 2, 3 for three ticks of ready playback.
     */
    var onWatchMilestone: (Long) -> Unit = {}

    /**
     * Built with 1000L and true; each callback increments watchCount and then passes it on.
     */
    private val watchTimer: PlaybackTimer by lazy {
        PlaybackTimer({
            watchCount++
            onWatchMilestone(watchCount.toLong())
        }, 1000L, true)
    }

    /**
     * Java callers see this getter as watchTimerValue().
     */
    @JvmName("watchTimerValue")
    fun getWatchTimer(): PlaybackTimer = watchTimer

    /**
     * Construction time; onDestroy replaces it with the helper's lifetime in milliseconds and logs
     * it.
     */
    private var watchTime = System.currentTimeMillis()
    /**
     * trackWatchEnd measures watchingTime from here, and preparePlayer does not reset it.
     */
    var startTime = System.currentTimeMillis()
    /**
     * Start of the currently open play-timer span; only read while isPlayTimerRunning is true.
     */
    private var resumeTime = System.currentTimeMillis()

    init {
        // Registering here makes onResume, onPause and onDestroy receive events from the moment
        // the helper is constructed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The non-null assertion throws when a trail has no metadata; trackWatchEnd's catch then
     * swallows it, so no content-view is sent for that item.
     */
    private val metaDataCallback: (TrailModel) -> String = { it.trailDetails?.metadata!! }

    /**
     * onDestroy calls this with "watch_time" as the id and the lifetime milliseconds in cp.
     */
    fun postViewEvent(id: String?, metadata: String?, cp: String?) {
        val trailId= if(id == "") "" else id
        AnalyticsLogger.logDetailedEvent("post_view", trailId, "", "", "", metadata, cp)
    }

    /**
     * Hides the video and shows the thumbnail, so the poster stays up until a later STATE_READY
     * with playWhenReady. stop keeps the player usable for reuse from the pool; only onDestroy
     * releases it.
     */
    fun stopPlayback() {
        playerView?.alpha = 0f
        thumbnailView?.visibility = View.VISIBLE
        player?.stop()
        playerView?.player = null
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * A null key gets an unkeyed pool player; a known URL returns its cached player; a new URL
     * takes the next pool player and caches it under that URL.
     */
    fun getPlayerByKey(key: String?): SimpleExoPlayer {
        key ?: return createPlayer()
        return playerByKey[key] ?: createPlayer().also { playerByKey[key] = it }
    }

    // Players are reused from a pool of five.
    fun createPlayer(): SimpleExoPlayer {
        if (++playerPoolIndex == 5) {
            playerPoolIndex = 0
        }
        val player = playerPool[playerPoolIndex] ?: run {
            // The player takes the shared renderers factory, track selector, load control and
            // bandwidth meter; it handles audio focus (default attributes) and becoming noisy.
            val exoPlayer = SimpleExoPlayer.Builder(context, playerComponents.renderersFactory)
                .setTrackSelector(playerComponents.trackSelector)
                .setLoadControl(playerComponents.loadControl)
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .setHandleAudioBecomingNoisy(true)
                .setBandwidthMeter(playerComponents.bandwidthMeter)
                .build()
            // Lets the player be called from threads other than its application thread without
            // throwing.
            exoPlayer.setThrowsWhenUsingWrongThread(false)

            exoPlayer.also {
                playerPool[playerPoolIndex] = it
            }
        }

        return player
    }

    /**
     * Readies the player for the current item (watchableProvider): a fresh listener, its video in
     * playerView, playing when autoPlay is on and the screen is resumed. [warmUpOnly] only takes a
     * player from the pool (the feed is still empty); [fromStart] plays the item from 0.
     */
    fun preparePlayer(fromStart: Boolean, warmUpOnly: Boolean) {
        // Detaching first keeps the stop below from reaching the old listener, which would
        // otherwise touch the timers and counters for the new item.
        playerListener?.let { player?.removeListener(it) }
        stopPlayback()
        timer.isRunning = false
        timer.cancel()
        firstBufferTimeMs = 0L
        totalBufferTimeMs = 0L
        bufferDuration = 0L
        accumulatedPlayTime = 0L
        // Restarts the play-timer span so time from the previous item is not carried over.
        resumeTime = System.currentTimeMillis()
        // Trails use the first post's source URL, AdItem its videoUrl; any other model (such as
        // AdButlerItem) yields null and gets an unkeyed player.
        val url = when (val model = watchableProvider()) {
            is TrailModel -> model.trailDetails?.post?.getOrNull(0)?.sourceVideoUrl()
            is AdItem -> model.videoUrl
            else -> null
        }
        val exoPlayer = getPlayerByKey(url)
        player = exoPlayer
        // On warm-up or a missing URL the player is assigned but stays stopped, detached from the
        // view and without a source.
        if (warmUpOnly || url.isNullOrEmpty()) return
        playerView?.player = exoPlayer
        // Local to this listener, so the end timer starts only once per preparation even if
        // STATE_ENDED is reported again.
        var ended = false
        val listener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> bufferStartTime = System.currentTimeMillis()
                    Player.STATE_READY -> {
                        // A stall from BUFFERING (or from the snap) to READY adds to the buffer
                        // time; the first one is the first buffer time.
                        if (bufferStartTime > 0L) {
                            bufferDuration += System.currentTimeMillis() - bufferStartTime
                            if (firstBufferTimeMs == 0L) firstBufferTimeMs = bufferDuration
                            totalBufferTimeMs = bufferDuration
                            bufferStartTime = 0L
                        }
                        // The video is revealed only when it is ready and meant to play, so a
                        // paused, prepared item keeps showing the thumbnail.
                        if (playWhenReady) {
                            playerView?.alpha = 1f
                            thumbnailView?.visibility = View.GONE
                        }
                    }
                    Player.STATE_ENDED -> if (!ended) {
                        ended = true
                        timer.start()
                    }
                }
                // The tick timer runs only in READY with playWhenReady, e.g. it is cancelled on
                // BUFFERING and restarted when READY returns.
                if (playWhenReady && playbackState == Player.STATE_READY) watchTimer.start() else watchTimer.cancel()
                // When playback is requested the open span is folded into accumulatedPlayTime;
                // when it is not, a new span starts at now.
                if (playWhenReady) pausePlayTimer() else startPlayTimer()
            }
        }
        playerListener = listener
        exoPlayer.addListener(listener)
        exoPlayer.setMediaSource(buildMediaSource(url))
        exoPlayer.prepare()
        if (fromStart) exoPlayer.seekTo(0L)
        // Plays only when autoPlay is on, the owner is at least RESUMED and the user has not
        // paused; otherwise it stays prepared but paused.
        exoPlayer.playWhenReady = autoPlay && isActivelyResumed()
    }

    /** Logs a player action (e.g. swipe_up / click) of the trail on this page. */
    fun logEvent(event: String, action: String, trailId: String?) {
        // A null trailId is logged as "", and the page and session source always come from the
        // constructor.
        AnalyticsLogger.logDetailedEvent(event, action, viewPage, "", "", trailId ?: "", sessionViewSrc)
    }

    fun buildMediaSource(url: String): MediaSource {
        // inferContentType looks at the URI's path, e.g. a ".m3u8" path is HLS and ".mpd" is DASH.
        val uri = Uri.parse(url)
        val mediaItem = MediaItem.fromUri(uri)
        // HLS and DASH read through the holder's cached factories, anything else through its
        // extractor factory.
        return when (Util.inferContentType(uri)) {
            C.TYPE_HLS -> playerConfig.hlsMediaSourceFactory.createMediaSource(mediaItem)
            C.TYPE_DASH -> playerConfig.dashMediaSourceFactory.createMediaSource(mediaItem)
            else -> playerConfig.extractorMediaSourceFactory.createMediaSource(uri)
        }
    }

    fun isActivelyResumed(): Boolean {
        // A user pause counts as not resumed even while the screen is in the foreground.
        return lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !isUserPaused
    }

    fun startPlayTimer() {
        // Repeated calls leave the first resumeTime in place, so a span is not shortened by
        // duplicate state callbacks.
        if (!isPlayTimerRunning) {
            resumeTime = System.currentTimeMillis()
            isPlayTimerRunning = true
        }
    }

    /** A tap on the page resumes a player left paused (isUserPaused), as a snap or a closed sheet does. */
    fun onTap() {
        // Only acts when the page was paused by the user or by onPause.
        if (isUserPaused) resumePlayback()
    }

    fun resumePlayback() {
        isUserPaused = false
        // An end timer cancelled by onPause restarts here if it still has time pending.
        if (timer.isPending) timer.start()
        player?.playWhenReady = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Order matters: the timers stop and the view detaches before the listener is removed and
        // every pooled player is released; playerByKey still holds the released players.
        disposable?.dispose()
        watchTimer.cancel()
        stopPlayback()
        handler?.removeCallbacksAndMessages(null)

        playerListener?.also { player?.removeListener(playerListener!!) }
            playerPool.values.forEach { it.release() }
        // Turns the construction timestamp into elapsed milliseconds before it is logged.
        watchTime = System.currentTimeMillis() - watchTime
            postViewEvent("watch_time", "", watchTime.toString())
        handler = null

        // Runs after the players are released, so an item without its own duration reads the
        // released player's duration.
        trackWatchEnd(true, false)
    }

    fun pausePlayTimer() {
        if (isPlayTimerRunning) {
            // E.g. resumeTime 1000 and now 4000 adds 3000 ms.
            accumulatedPlayTime += System.currentTimeMillis() - resumeTime
            isPlayTimerRunning = false
        }
    }

    /// - Content Tracking Analytics

    fun sendContentViewEvent(trailId:String, totalTimeSpentMs:String, metadata:String, trailUserId:String, contentDurationMs:String, trailName:String,categories:List<String>,
                             language:String,contentType:String,userName:String,avatar:String,watchDurationMs:String,
                             firstBufferTimeMs:String,totalBufferTimeMs:String, typeOfContent:String, isTvContent:String,episodeNo:String,seriesUid:String,episodeUid:String,end:String) {

        // The tracking view model receives every call, with or without network, before any string
        // is parsed below.
        val input = ContentTrackingModel(trailId, totalTimeSpentMs, trailUserId, metadata, contentDurationMs, trailName, categories,
         language, contentType, userName, avatar, watchDurationMs,
         firstBufferTimeMs, totalBufferTimeMs, typeOfContent, isTvContent, episodeNo, seriesUid,
         episodeUid, end
        )

        contentTrackingVM.trackContent(input)

        val context = context

        val view_page = viewPage
        val session_view_src = sessionViewSrc

        // The Firebase event goes out only with network; the toLong calls below throw
        // NumberFormatException on a non-numeric string such as "", which trackWatchEnd's catch
        // swallows after the view-model record is already sent.
        if (NetUtil.isNetworkAvailable(context)) {
            val content_view_params = Bundle()
            content_view_params.putInt(
                AnalyticsKey.schema_version.name,
                1
            )
            content_view_params.putString(
                AnalyticsKey.user_language_id.name,
                DeviceInfo4.getLanguageId()
            )
            content_view_params.putString(
                AnalyticsKey.session_id.name, PrefsUtil.getValue(
                    Selravo.getContext(),
                    "KEY_MATRIX_SESSION_ID", ""
                ).toString()
            )
            content_view_params.putString(
                AnalyticsKey.session_src.name, sessionPreferences.getString(
                    "SESSION_SRC",
                    FileReportAdapter.sourceName(5)
                )
            )
            // Falls back to the current time when no session start was stored.
            content_view_params.putLong(
                AnalyticsKey.session_start_timestamp.name, sessionPreferences.preferences.getLong(
                    "SESSION_START_TIMESTAMP",
                    System.currentTimeMillis()
                )
            )
            // Device timestamp in seconds, while the durations below are in milliseconds.
            content_view_params.putLong(
                AnalyticsKey.event_timestamp_device.name,
                System.currentTimeMillis() / 1000
            )
            content_view_params.putString(
                AnalyticsKey.session_src_details.name,
                sessionPreferences
                    .getString("SESSION_SRC_DETAILS", "")
            )
            content_view_params.putString(
                AnalyticsKey.event_trigger_type.name,
                ClickTrigger.auto.name
            )
            // True only when the device reports logged in and the stored login mode is not
            // "guest".
            content_view_params.putBoolean(
                AnalyticsKey.is_logged_in.name,
                DeviceInfo4.isLoggedIn()
                        &&
                        PrefsUtil.getValue(
                            Selravo.getContext(),
                            "KEY_LOGIN_MODE", ""
                        ) != "guest"
            )
            content_view_params.putString(
                AnalyticsKey.prev_events.name, PrefsUtil.getValue(
                    Selravo.getContext(),
                    "FIREBASE_PREV_EVENTS", ""
                ).toString()
            )
            content_view_params.putString(
                AnalyticsKey.ip_address.name,
                HandshakeConfig.handshake.data.client.ip
            )
            content_view_params.putString(
                AnalyticsKey.internet_type.name,
                sessionPreferences.getString(
                    "SESSION_INTERNET_TYPE",
                    "unavailable"
                )
            )
            content_view_params.putString(AnalyticsKey.trail_id.name, trailId)
            content_view_params.putString(AnalyticsKey.metadata.name, metadata)
            content_view_params.putLong(
                AnalyticsKey.total_time_spent_ms.name,
                totalTimeSpentMs.toLong()
            )
            content_view_params.putString(AnalyticsKey.trail_name.name, trailName)
            content_view_params.putString(AnalyticsKey.trail_user_id.name, trailUserId)
            content_view_params.putLong(
                AnalyticsKey.watch_duration_ms.name,
                watchDurationMs.toLong()
            )
            content_view_params.putLong(
                AnalyticsKey.content_duration_ms.name,
                contentDurationMs.toLong()
            )
            content_view_params.putLong(
                AnalyticsKey.first_buffer_time_ms.name,
                firstBufferTimeMs.toLong()
            )
            content_view_params.putLong(
                AnalyticsKey.total_buffer_time_ms.name,
                totalBufferTimeMs.toLong()
            )
            content_view_params.putString(AnalyticsKey.content_type.name, contentType)
            content_view_params.putString(AnalyticsKey.session_view_src.name, session_view_src)
            content_view_params.putString(AnalyticsKey.view_page.name, view_page)
            content_view_params.putString(AnalyticsKey.type_of_content.name, typeOfContent)

            Selravo.getFirebaseAnalytics().logEvent(AnalyticsEvent.CONTENT_VIEW.name, content_view_params)
        }
    }

    fun trackWatchEnd(end:Boolean, isAdContent:Boolean) {
        try {

            if(isAdContent){
                // An ad gets a blank tracking record with only end set to "true", then the
                // model-specific branch below still runs.
                val contentTrackingInput = ContentTrackingModel("", "", "", "", "", "", listOf(""),
                    "", "", "", "", "", "", "",
                    "", "", "", "", "",
                    "true")
                contentTrackingVM.trackContent(contentTrackingInput)
            }

            when (val model = watchableProvider()) {
                is TrailModel ->{
                    // Wall time since startTime, including buffering and paused spans.
                    val watchingTime = System.currentTimeMillis() - startTime

                    // Closes the open span at now and restarts it, so the totals include the
                    // running part without stopping the timer.
                    if (isPlayTimerRunning) {
                        val now = System.currentTimeMillis()
                        accumulatedPlayTime += now - resumeTime
                        resumeTime = now
                    }
                    // E.g. watchingTime 10000, first buffer 800 and accumulated 1200 gives 8000;
                    // if the first buffer exceeds watchingTime only accumulated time is
                    // subtracted, and firstBufferTime is clamped to watchingTime.
                    val watchDurationMs = if(firstBufferTimeMs <= watchingTime) (watchingTime - firstBufferTimeMs - accumulatedPlayTime) else (watchingTime - accumulatedPlayTime)
                    val firstBufferTime = if(firstBufferTimeMs <= watchingTime) firstBufferTimeMs else watchingTime
                    val watchTimePercent = java.lang.Double.parseDouble(watchingTime.toString())
                    var contentDuration = ((model.trailDetails?.duration ?: 0).toDouble())
                    // When the trail has no positive duration, the player's duration is used, and
                    // an unknown or zero player duration becomes -1 so no percentage is computed.
                    if (contentDuration <= 0.0) {
                        // -9223372036854775807 marks an unknown duration
                        if (player != null && player!!.duration == -9223372036854775807L) {
                            contentDuration = -1.0
                        } else if (player != null && player!!.duration == 0L) {
                            contentDuration = -1.0
                        } else {
                            contentDuration = player?.duration?.toDouble() ?: 0.0
                        }
                    }
                    // E.g. 45000 of 60000 gives 75 and counts as partial; 59500 of 60000 gives
                    // 99.17, ceil 100, and counts as completed; below 50 counts as neither.
                    if (contentDuration > 0) {
                        val percentage = watchTimePercent / contentDuration * 100
                        val cp = Math.ceil(percentage).toInt()

                        //Partial Watch
                        if (cp in 50..98) {
                            ++partialWatchCount

                        } else if (cp >= 99) {
                            ++completedWatchCount

                        }
                    }
                    // Summed across every helper in the process, as are both counters above.
                    totalWatchMs += watchingTime

                    // Trail Stats of watch time
                    val trailId = model.trailDetails?.id.toString()
                    val totalTimeSpentInMs = watchingTime.toString()
                    val metaData = metaDataCallback(model)
                    val trailUserId = model.userDetails?.id.toString()
                    val contentDurationMs = contentDuration.toLong().toString()
                    val trailTitle = model.trailDetails?.title.toString()
                    val categories = model.trailDetails?.categories ?: listOf()
                    val language = model.trailDetails?.language ?: ""
                    val contentType = model.trailDetails?.contentType ?: ""
                    val username = model.userDetails?.name.toString()
                    val userAvatar = model.userDetails?.avatar.toString()
                    val watchDurationInMs = watchDurationMs.toString()
                    val totalBufferTimeMs = totalBufferTimeMs.toString()
                    val firstBufferTimeMsStr = firstBufferTime.toString()

                    var typeOfContent=""
                    var seriesId=model.seriesId
                    var episodeId=model.episodeId
                    var episodeNumber=model.episodeNumber

                    when (contentMode) {
                        FeedType.normal ->

                            typeOfContent = if(isTvContent){
                                if(seriesId != null && episodeId != null && episodeNumber != null){
                                    "nova_tv_episode"
                                }else{
                                    "nova_tv_trailer"
                                }

                            }else if(DeviceInfo4.getLandingSrc() == ""){
                                "trending"
                            }else {
                                DeviceInfo4.getLandingSrc()
                            }


                        else ->
                            typeOfContent = contentMode.name
                    }

                    sendContentViewEvent(trailId,totalTimeSpentInMs,metaData,trailUserId,contentDurationMs,trailTitle,categories,language,
                        contentType,username,userAvatar,watchDurationInMs,firstBufferTimeMsStr,totalBufferTimeMs,typeOfContent,
                        if(isTvContent) "1" else "0",episodeNumber.toString(),seriesId.toString(),episodeId.toString(),end.toString())


                    // On the final call, completed ≥ 10 wins first; otherwise partial 0 to 4, 5 to
                    // 10, or 11 and more picks the bucket, e.g. completed 3 and partial 7 logs the
                    // 5-to-10 event.
                    if (end) {
                        if (completedWatchCount >= 10) {
                            Selravo.getHelper()
                                .firebaseLogEventParam("100_Percent_ Greater_Than_10")
                        } else if (partialWatchCount >= 0 && partialWatchCount < 5) {
                            Selravo.getHelper()
                                .firebaseLogEventParam("Content_Watched_Less_Than_5")
                        } else if (partialWatchCount >= 5 && partialWatchCount < 11) {
                            Selravo.getHelper()
                                .firebaseLogEventParam("Content_Watched_5_To_10")
                        } else {
                            Selravo.getHelper()
                                .firebaseLogEventParam("50_Percent_Greater_Than_10")
                        }
                        // Minutes across all helpers; e.g. 0.5 logs the under-1 event, 2 the
                        // under-3 event, 6 the over-5 event, and anything from 3 to 5 logs
                        // nothing.
                        val videopageTimespent = totalWatchMs / 60000.0
                        if (videopageTimespent < 1) {
                            Selravo.getHelper()
                                .firebaseLogEventParam("Videopage_Timespent_1min_Less")
                        } else if (videopageTimespent >= 1.0 && videopageTimespent < 3.0) {
                            Selravo.getHelper()
                                .firebaseLogEventParam("Videopage_Timespent_3min_Less")
                        } else if (videopageTimespent > 5) {
                            Selravo.getHelper()
                                .firebaseLogEventParam("Videopage_Timespent_5min_More")
                        }
                    }

                }
                is AdButlerItem -> { // ad butler
                    // Same arithmetic as for trails, but an open play-timer span is not folded in
                    // first.
                    val watchingTime = System.currentTimeMillis() - startTime
                    val watchDurationMs = if(firstBufferTimeMs <= watchingTime) (watchingTime - firstBufferTimeMs - accumulatedPlayTime) else (watchingTime - accumulatedPlayTime)
                    val firstBufferTime = if(firstBufferTimeMs <= watchingTime) firstBufferTimeMs else watchingTime

                    // Unlisted item types send an empty content type.
                    var contentType = when (model.itemType) {
                        7 -> "infeed_ad"
                        8 -> "nova_tv_promo_in_feed"
                        9 -> "nova tv_in_feed"
                        11 -> "influencer_branded_video"
                        else -> ""
                    }
                    var session_id = AnalyticsCommonParams.getSessionId()
                    // Stored landing pages are renamed to their event names; values not listed
                    // pass through unchanged.
                    var ln = PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_LANDING_PAGE", "").toString()
                    when(ln){
                        "search_page" -> ln ="search"
                        "profile"-> ln ="userProfile"
                        "home_featured"-> ln ="trending"
                        "home_following"-> ln ="following"
                        "bucket_list"-> ln ="custom"
                        "notification"-> ln ="notification"
                        "collection_trails" -> ln ="custom"
                    }

                    val userAgent = model.thumbnailLoadTimeTaken

                    // Millisecond values are narrowed to Int; the true flag marks this path, while
                    // AdItem sends false.
                    AdAnalytics.logAdContentView(contentType,
                        session_id,totalBufferTimeMs.toInt(),firstBufferTime.toInt(),watchDurationMs.toInt(),watchingTime.toInt(),itemIndex,ln,true,userAgent)
                }
                is AdItem -> { // internal manual or ad butler
                    val watchingTime = System.currentTimeMillis() - startTime
                    val watchDurationMs = if(firstBufferTimeMs <= watchingTime) (watchingTime - firstBufferTimeMs - accumulatedPlayTime) else (watchingTime - accumulatedPlayTime)
                    val firstBufferTime = if(firstBufferTimeMs <= watchingTime) firstBufferTimeMs else watchingTime

                    // This path maps its own item types; unlisted ones send "".
                    var contentType = when (model.itemType) {
                        1 -> "infeed_ad"
                        3 -> "nova_tv_promo_in_feed"
                        4 -> "nova tv_in_feed"
                        else -> ""
                    }

                    var session_id = AnalyticsCommonParams.getSessionId()

                    player?.duration
                    var ln = PrefsUtil.getValue(Selravo.getContext(), "KEY_MATRIX_LANDING_PAGE", "").toString()
                    when(ln){
                        "search_page" -> ln ="search"
                        "profile"-> ln ="userProfile"
                        "home_featured"-> ln ="trending"
                        "home_following"-> ln ="following"
                        "bucket_list"-> ln ="custom"
                        "notification"-> ln ="notification"
                        "collection_trails" -> ln ="custom"
                    }
                    val userAgent = model.thumbnailLoadTimeTaken

                    AdAnalytics.logAdContentView(contentType,
                        session_id,totalBufferTimeMs.toInt(),firstBufferTime.toInt(),watchDurationMs.toInt(),watchingTime.toInt(),itemIndex,ln,false,userAgent)
                }

            }


        } catch (exception: java.lang.Exception) {
            // Any exception, such as the metadata assertion or a number parse, ends tracking for
            // this call without being reported.
            exception.message
        }
    }


    /**
     * Process-wide counters shared by every helper and never reset here; trackWatchEnd reads them
     * for the end-of-page buckets.
     */
    companion object {
        var partialWatchCount = 0
        var completedWatchCount = 0
        var totalWatchMs = 0L
    }

    /**
     * Resuming does not restart playback; isUserPaused stays true until onTap or resumePlayback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Marking the pause as the user's makes isActivelyResumed false, so a later preparePlayer
        // prepares without playing.
        isUserPaused = true
        timer.cancel()
        // Every pooled player is paused, not just the current one, since warmed-up players may
        // hold prepared media.
        playerPool.values.forEach { it.playWhenReady = false }
        handler?.removeCallbacksAndMessages(null)
    }

}

/*
 * Shows the exit-zone ad that ExitAdsViewModel took from the ad cache, plays its media URL in an
 * ExoPlayer, and logs delivery, view and click analytics. onCreate reads the view model's adItem,
 * sends the cache's eligible and viewable URLs, binds views and listeners, builds and prepares the
 * player, logs AD_DELIVERY and starts a one-second timer. onStop pauses playback and logs
 * AD_CONTENT_VIEW with the captured position. onDestroy disposes the timer and releases the
 * player. Back only leaves once the view model's canExit is true, and handleCtaClick and
 * trackItemClick read the same adItem.
 */
package app.lanravo.scene.exitAds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.lanravo.R
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.util.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import obfuscated.ActivityActionClickListener
import obfuscated.ActivityClickListener
import obfuscated.AdAnalytics
import obfuscated.AdButlerCache
import obfuscated.AdZone
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils5
import obfuscated.CallbackAdapter2
import obfuscated.ClickTrigger
import obfuscated.DataSourceFactoryHolder
import obfuscated.EventParamsBuilder
import obfuscated.ExitAdsBindingBase
import obfuscated.ExitAdsClickListener
import obfuscated.ExitAdsPlayerListener
import obfuscated.HandshakeConfig
import obfuscated.MobileVideoAppCompatActivity
import obfuscated.Navigator
import obfuscated.ParamNames
import obfuscated.SwitchClickListener2
import obfuscated.TrackerType

@AndroidEntryPoint
class ExitAdsActivity : MobileVideoAppCompatActivity() {

    /**
     * Supplies the renderers and extractors factories used when the player is built below.
     */
    @Inject
    lateinit var dataSourceFactoryHolder : DataSourceFactoryHolder
    /**
     * The media source factory that is left in the player builder is made from this factory.
     */
    @Inject
    lateinit var dataSourceFactory : DataSource.Factory

    @Inject
    lateinit var adButlerHelper : AdButlerCache

    /**
     * Assigned only after the player is built and prepared, so it stays null when there is no ad
     * or the media URL is null or empty; every later use is null-safe for that reason.
     */
    var player : SimpleExoPlayer? = null
    var playerView : PlayerView? = null

    /**
     * Subscription to the interval started at the end of onCreate; onDestroy disposes it.
     */
    var adTimer : Disposable? = null

    /**
     * Set just before the activity finishes from a back press.
     */
    var backPressed = false

    /**
     * Given to the player before prepare, so playback starts once enough is buffered; onDestroy
     * also writes it back to the player before release.
     */
    var playWhenReady : Boolean = true
    var isLoopingEnabled = true
    var lastSeekPosition = Long.MIN_VALUE
    var pendingPosition : Long = DEFAULT_VALUE.toLong()
    var shouldAutoPlay = true
    /**
     * Sent as first_buffer_time_ms in onStop; it starts at DEFAULT_VALUE, which is 0.
     */
    var firstBufferTimeMs: Long = DEFAULT_VALUE.toLong()

    /**
     * Player position in milliseconds, captured in onStop and onDestroy, and reported as
     * watch_duration_ms.
     */
    var lastPosition : Long = 0

    lateinit var binding: ExitAdsBindingBase

    val viewModel: ExitAdsViewModel by viewModels()

    /**
     * Wall-clock start of the page; onStop subtracts it, so creation at 1,000 ms and a stop at
     * 16,000 ms report 15,000.
     */
    var startTimeMs = 0L

    /**
     * While canExit is false the press is swallowed entirely; otherwise playback pauses and
     * RESULT_OK is set before the superclass finishes the activity.
     */
    override fun onBackPressed() {
        // Back is ignored until the ad can be exited.
        if (viewModel.canExit) {
            backPressed = true
            player?.playWhenReady = false
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app-wide ad flag is raised before any ad work starts.
        Selravo.getInstance().isAdShowing = true
        binding = ExitAdsBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        // Starting point for total_time_spent_ms in onStop.
        startTimeMs = System.currentTimeMillis()


        // These cache calls run only when an ad was taken; without one, the page still shows.
        viewModel.adItem?.let {
            adButlerHelper.fetchEligibleUrls(it)
            adButlerHelper.sendViewableUrls(it)
        }

        // Gives the bound layout access to the view model's observable fields.
        binding.viewModel = viewModel

        // Animated loader GIF shown in the thumbnail view.
        com.bumptech.glide.Glide.with(this)
            .asGif()
            .load(R.raw.watch_loader)
            .into(binding.thumbnailView)

        binding.ctaTextView.setOnClickListener(ExitAdsClickListener.INSTANCE)

        binding.adContainer.setOnClickListener(ExitAdsClickListener.INSTANCE)

        binding.adView.setOnClickListener(ActivityClickListener(this, 2))

        binding.skipView.setOnClickListener(ActivityActionClickListener(this, 1))

        binding.infoButton.setOnClickListener(SwitchClickListener2(this, 1))

        // Setup PlayerView and Player
        viewModel.adItem?.let { item ->
            val playerView: PlayerView = binding.playerView
            val adMediaUrl = item.adMediaUrl
            // A null URL skips both player setup and the START tracker. An empty URL still stores
            // playerView and sends START, but builds no player, so player stays null.
            if (adMediaUrl != null) {
                this.playerView = playerView
                if (AppUtils5.isNonEmpty(adMediaUrl)) {
                    playerView.hideController()
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                    val renderersFactory = dataSourceFactoryHolder.renderersFactory
                    val extractorsFactory = dataSourceFactoryHolder.extractorsFactory
                    val defaultDataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this)
                    val defaultMediaSourceFactory =
                        DefaultMediaSourceFactory(defaultDataSourceFactory, extractorsFactory)
                    val playerBuilder = SimpleExoPlayer.Builder(
                        this,
                        renderersFactory,
                        com.google.android.exoplayer2.trackselection.DefaultTrackSelector(this),
                        defaultMediaSourceFactory,
                        com.google.android.exoplayer2.DefaultLoadControl(),
                        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.getSingletonInstance(this),
                        com.google.android.exoplayer2.analytics.AnalyticsCollector(com.google.android.exoplayer2.util.Clock.DEFAULT)
                    )
                    // Media is loaded through the injected (cached) data source factory.
                    val cachedMediaSourceFactory = DefaultMediaSourceFactory(
                        dataSourceFactory,
                        dataSourceFactoryHolder.extractorsFactory
                    )
                    // The builder's u flag must still be false before d is replaced and again
                    // before it is set; setting it to true is the last change before x is built
                    // from the builder.
                    // This replaces the factory passed to the builder, so the one built on the
                    // default data source is not the factory left in the builder when the player is built.
                    playerBuilder.setMediaSourceFactory(cachedMediaSourceFactory)
                    val player = playerBuilder.build()
                    // Calls made from a thread other than the one the player was built on are not
                    // rejected with an exception.
                    player.setThrowsWhenUsingWrongThread(false)
                    playerView.player = player
                    // Single-element list, so the player gets exactly one media item.
                    val list: MutableList<MediaItem> = Collections.singletonList(
                        MediaItem.fromUri(
                            adMediaUrl
                        )
                    )
                    player.setMediaItems(list)
                    player.playWhenReady = playWhenReady
                    // Prepare comes after setMediaItems so there is an item to load.
                    player.prepare()
                    // Report the ad delivery.
                    val adButlerZone = AdZone.EXIT_ADS
                    // The exit zone maps to the view page and content type reported in the
                    // delivery event.
                    val viewPage = adButlerZone.adButlerZoneToViewPage()
                    val contentType = adButlerZone.adButlerZoneToContentType()
                    // The provider label comes from handshake settings, and the same choice is
                    // made in onStop and trackItemClick.
                    val adsProvider = if (HandshakeConfig.settings.isAdButlerAdsEnabled2) "adbutler" else "native"
                    val requestStatus = if (viewModel.adItem != null) {
                        AdAnalytics.ResultStatus.STATUS_SUCCESS
                    } else {
                        AdAnalytics.ResultStatus.STATUS_MISSED
                    }
                    // A missing set ID is reported as an empty string.
                    val setId = adButlerZone.getSetIdFromHandshakeForZone() ?: ""
                    val contentIds = if (viewModel.adItem != null) {
                        arrayListOf(viewModel.adItem!!.contentId)
                    } else {
                        arrayListOf()
                    }
                    // The builder is used as a function that fills a bundle with these delivery
                    // parameters.
                    val fillDeliveryParams: (Bundle) -> Unit = EventParamsBuilder(
                        AdAnalytics.AdEvent.AD_INSERT,
                        viewPage,
                        contentType,
                        adsProvider,
                        requestStatus,
                        setId,
                        contentIds,
                        -1
                    )
                    val deliveryBundle = Bundle()
                    fillDeliveryParams.invoke(deliveryBundle)
                    // Logged with the auto trigger because no user action caused the delivery.
                    AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_DELIVERY, deliveryBundle, ClickTrigger.auto)

                    // The player field is set only after prepare and the delivery event; the
                    // listener added next is given this activity.
                    this.player = player
                    player.addListener(ExitAdsPlayerListener(this))
                }
                // START is sent whenever the media URL is non-null, even if it is empty and no
                // player was built.
                viewModel.adItem?.let { adButlerHelper.sendTracker(it, TrackerType.START) }
            }
        }

        // This timer is not synchronised with the video
        adTimer = Observable.interval(1L, TimeUnit.SECONDS).map(CallbackAdapter2(this)::apply)
            .subscribe()
    }

    /**
     * The timer is stopped first, the position is captured, and the player is stopped and
     * released. Nulling the field makes later player calls no-ops.
     */
    public override fun onDestroy() {
        super.onDestroy()
        adTimer?.dispose()
        player?.let {
            lastPosition = it.currentPosition
            it.stop()
            it.playWhenReady = playWhenReady
            it.release()
        }
        player = null
    }

    public override fun onStart() {
        super.onStart()
        // Resumes playback each time the activity becomes visible again.
        player?.playWhenReady = true
    }

    public override fun onStop() {
        super.onStop()
        // The position is read before pausing and falls back to 0 when there is no player.
        lastPosition = player?.currentPosition ?: 0L
        player?.playWhenReady = false
        // The view event is logged only when an ad was taken.
        viewModel.adItem?.let { item ->
            val contentId = item.contentId
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.content_type.name, AdZone.EXIT_ADS.adButlerZoneToContentType())
            bundle.putString(ParamNames.keyName(1), contentId)
            bundle.putString(AnalyticsKey.view_page.name, "exit_page")
            bundle.putString(ParamNames.keyName(5), if (HandshakeConfig.settings.isAdButlerAdsEnabled2) "adbutler" else "native")
            // Countdown length in seconds from handshake settings, the same source as the view
            // model's displayDuration.
            bundle.putInt(ParamNames.keyName(10), HandshakeConfig.settings.adsCrossCountDownTimer)
            bundle.putLong(AnalyticsKey.first_buffer_time_ms.name, firstBufferTimeMs)
            bundle.putLong(AnalyticsKey.watch_duration_ms.name, lastPosition)
            player?.let {
                val totalBufferKey = AnalyticsKey.total_buffer_time_ms.name
                // ExoPlayer's estimate, in milliseconds, of media buffered ahead of the current
                // position.
                bundle.putLong(totalBufferKey, it.totalBufferedDuration)
            }
            bundle.putLong(AnalyticsKey.total_time_spent_ms.name, System.currentTimeMillis() - startTimeMs)
            // Taken from the view model; it stays 0 until something assigns it.
            bundle.putLong(ParamNames.keyName(6), viewModel.ctaDisplayTime)
            AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_CONTENT_VIEW, bundle, ClickTrigger.manual)
        }
    }

    /**
     * Does nothing without an ad. Redirect following and zone re-caching run before the link
     * checks, so they happen even when the link or type is missing. The type is matched
     * case-insensitively, so "INTERNAL_WEB" opens the in-app browser.
     */
    fun handleCtaClick() {
        val item = viewModel.adItem
        if (item==null) {
            return
        }
        adButlerHelper.followRedirect(item)
        adButlerHelper.cacheZones(AdZone.EXIT_ADS)
        val ctaLink = item.metadata.ctaLink
        val ctaType = item.metadata.ctaType
        val ctaTypeLowercase = ctaType?.lowercase()

        if (ctaLink != null && ctaTypeLowercase != null) {
            // Any exception while building or starting an intent is swallowed. The click then
            // shows nothing, although redirect and caching have already run.
            try {
                if (ctaTypeLowercase == "internal_web") {
                    val bundle = Bundle()
                    bundle.putString(
                        "DEEP_LINKING_TARGET",
                        Utils.replaceUserId(ctaLink)
                    )
                    // The browser receives the link with the user ID substituted, under the
                    // DEEP_LINKING_TARGET key, and Navigator decides whether to start it.
                    Navigator.startActivityIfOnline(this, BrowserActivity::class.java, bundle)
                } else if (ctaTypeLowercase == "internal_deeplink") {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Utils.buildUserUri(ctaLink)
                        // The intent is pinned to one package, so if that package can't handle it
                        // startActivity throws and the catch below absorbs it.
                        setPackage("app.example")
                    }
                    startActivity(intent)
                } else {
                    // Any other type opens the link with whatever app handles the URI.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Utils.buildUserUri(ctaLink)
                    }
                    startActivity(intent)
                }
            } catch (ignored: Exception) {
                /* Let it be no-op on exception*/
            }
        }
    }

    /**
     * Logs ITEM_CLICK with the given name. The status is success only when an ad was taken, and
     * the content ID is written as null otherwise. The testing variant is "B" while the exit-ads
     * experiment is active and "A" otherwise.
     */
    fun trackItemClick(itemName: String) {
        val status = if (viewModel.adItem != null) {
            AdAnalytics.ResultStatus.STATUS_SUCCESS
        } else {
            AdAnalytics.ResultStatus.STATUS_MISSED
        }

        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, itemName)
            putString(AnalyticsKey.current_page_name.name, "ad_view")
            putString(
                ParamNames.keyName(5),
                if (HandshakeConfig.settings.isAdButlerAdsEnabled2) {
                    "adbutler"
                } else {
                    "native"
                }
            )
            putString(
                AnalyticsKey.content_type.name,
                AdZone.EXIT_ADS.adButlerZoneToContentType()
            )
            // Sent as the status's numeric code, not its name.
            putInt(
                ParamNames.keyName(7),
                status.getStatusCode()
            )
            putString(
                ParamNames.keyName(1),
                viewModel.adItem?.contentId
            )
            putString(
                AnalyticsKey.testing_variant.name,
                if (HandshakeConfig.settings.isExitAdsExperimentActive) "B" else "A"
            )
        }
        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundle,
            ClickTrigger.manual
        )
    }

    companion object {
        /**
         * Initial value of pendingPosition and firstBufferTimeMs.
         */
        const val DEFAULT_VALUE = 0
    }

}

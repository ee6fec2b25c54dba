package app.lanravo.scene.exitAds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.lanravo.R
import app.lanravo.revamp.activity.browser.BrowserActivity
import app.lanravo.revamp.application.Selravo
import com.google.android.exoplayer2.i
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.b
import com.google.android.exoplayer2.x
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import obfuscated.ActivityActionClickListener
import obfuscated.ActivityClickListener
import obfuscated.AdAnalytics
import obfuscated.AdButlerCache
import obfuscated.AdDeliveryBundleWriter
import obfuscated.AdZone
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils4
import obfuscated.AppUtils5
import obfuscated.CallbackAdapter2
import obfuscated.ClickTrigger
import obfuscated.DataSourceFactoryHolder
import obfuscated.ExitAdsBindingBase
import obfuscated.ExitAdsClickListener
import obfuscated.ExitAdsPlayerListener
import obfuscated.HandshakeConfig
import obfuscated.MediaSourceFactoryWrapper
import obfuscated.MobileVideoAppCompatActivity
import obfuscated.Navigator
import obfuscated.ParamNames
import obfuscated.RenderersFactoryWrapper
import obfuscated.StateChecks
import obfuscated.SwitchClickListener2
import obfuscated.TickStream
import obfuscated.TickStreamOperator
import obfuscated.TickSubscription
import obfuscated.TrackerType
import obfuscated.VideoDefaults

@AndroidEntryPoint
class ExitAdsActivity : MobileVideoAppCompatActivity() {

    @Inject
    lateinit var dataSourceFactoryHolder : DataSourceFactoryHolder
    @Inject
    lateinit var dataSourceFactory : com.google.android.exoplayer2.upstream.a.a

    @Inject
    lateinit var adButlerHelper : AdButlerCache

    var player : x? = null
    var playerView : PlayerView? = null

    var adTimer : TickSubscription? = null

    var backPressed = false

    var playWhenReady : Boolean = true
    var isLoopingEnabled = true
    var lastSeekPosition = Long.MIN_VALUE
    var pendingPosition : Long = DEFAULT_VALUE.toLong()
    var shouldAutoPlay = true
    var firstBufferTimeMs: Long = DEFAULT_VALUE.toLong()

    var lastPosition : Long = 0

    lateinit var binding: ExitAdsBindingBase

    val viewModel: ExitAdsViewModel by viewModels()

    var startTimeMs = 0L

    override fun onBackPressed() {
        // Back is ignored until the ad can be exited.
        if (viewModel.canExit) {
            // Set before super.onBackPressed so the flag is already true while the activity
            // finishes.
            backPressed = true
            player?.w(false)
            // The result must be set before super.onBackPressed finishes the activity, or it is
            // not delivered.
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Selravo.sessionState().isAdShowing = true
        binding = ExitAdsBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        startTimeMs = System.currentTimeMillis()


        viewModel.adItem?.let {
            adButlerHelper.fetchEligibleUrls(item = it)
            adButlerHelper.sendViewableUrls(item = it)
        }

        binding.model = viewModel

        com.bumptech.glide.a.d(this)
            .h(this)
            .d()
            .h0(R.raw.watch_loader)
            .a0(binding.thumbnailView)

        binding.ctaButton.setOnClickListener(ExitAdsClickListener)

        binding.adsContainer.setOnClickListener(ExitAdsClickListener)

        binding.cancelButton.setOnClickListener(ActivityClickListener(this, 2))

        binding.skipButton.setOnClickListener(ActivityActionClickListener(this, 1))

        binding.infoButton.setOnClickListener(SwitchClickListener2(this, 1))

        // Setup PlayerView and Player
        viewModel.adItem?.let { item ->
            val playerView: PlayerView = binding.playerView
            val adMediaUrl = item.adMediaUrl
            // playerView is stored whenever a URL exists, but the player is built only when
            // AppUtils5.isNonEmpty passes; otherwise player stays null and lifecycle calls skip
            // it.
            if (adMediaUrl != null) {
                this.playerView = playerView
                if (AppUtils5.isNonEmpty(adMediaUrl)) {
                    playerView.d()
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                    val renderersFactory = dataSourceFactoryHolder.renderersFactory
                    val extractorsFactory = dataSourceFactoryHolder.extractorsFactory
                    val defaultDataSourceFactory = b.a(this)
                    val defaultMediaSourceFactory =
                        com.google.android.exoplayer2.source.d(defaultDataSourceFactory, extractorsFactory)
                    val playerBuilder = i.b(
                        this,
                        RenderersFactoryWrapper(renderersFactory),
                        MediaSourceFactoryWrapper(defaultMediaSourceFactory)
                    )
                    // Media is loaded through the injected (cached) data source factory.
                    val cachedMediaSourceFactory = com.google.android.exoplayer2.source.d(
                        dataSourceFactory,
                        dataSourceFactoryHolder.extractorsFactory
                    )
                    // The builder's u flag must still be false before d is replaced and again
                    // before it is set; setting it to true is the last change before x is built
                    // from the builder.
                    StateChecks.checkState(!playerBuilder.u)
                    // This replaces the factory passed to i.b, so the one built on b.a(this) is
                    // not the factory left in the builder when x is built.
                    playerBuilder.d = MediaSourceFactoryWrapper(cachedMediaSourceFactory)
                    StateChecks.checkState(!playerBuilder.u)
                    playerBuilder.u = true
                    val player = x(playerBuilder)
                    player.D = false
                    playerView.player = player
                    // Collections.singletonList is immutable despite the MutableList type, so
                    // adding to or removing from this list throws.
                    val list: MutableList<p> = Collections.singletonList(
                        p.c(
                            adMediaUrl
                        )
                    )
                    player.l0(list)
                    player.w(playWhenReady)
                    player.d()
                    // Report the ad delivery.
                    val adButlerZone = AdZone.EXIT_ADS
                    val viewPage = adButlerZone.adButlerZoneToViewPage()
                    val contentType = adButlerZone.adButlerZoneToContentType()
                    val adsProvider = if (HandshakeConfig.isAdButlerAdsEnabled()) "adbutler" else "native"
                    // This code runs only inside adItem?.let and adItem is a val, so the status
                    // here is STATUS_SUCCESS and contentIds holds one id.
                    val requestStatus = if (viewModel.adItem != null) {
                        AdAnalytics.ResultStatus.STATUS_SUCCESS
                    } else {
                        AdAnalytics.ResultStatus.STATUS_MISSED
                    }
                    // A zone without a set id is reported with an empty string.
                    val setId = adButlerZone.setIdFromHandshakeForZone ?: ""
                    val contentIds = if (viewModel.adItem != null) {
                        arrayListOf(viewModel.adItem!!.contentId)
                    } else {
                        arrayListOf()
                    }
                    val fillDeliveryParams: (Bundle) -> Unit = AdDeliveryBundleWriter(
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
                    AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_DELIVERY, deliveryBundle, ClickTrigger.auto)

                    // The field is set only after setup and the delivery event, so onStart, onStop
                    // and onDestroy see null until then.
                    this.player = player
                    player.d.f0(ExitAdsPlayerListener(this))
                }
                // START is sent whenever adMediaUrl is non-null, even if no player was built.
                viewModel.adItem?.let { adButlerHelper.sendTracker(it, TrackerType.START) }
            }
        }

        // This timer is not synchronised with the video
        adTimer = TickStreamOperator(TickStream.every(1L, TimeUnit.SECONDS), CallbackAdapter2(this))
            .subscribe() as TickSubscription
    }

    public override fun onDestroy() {
        super.onDestroy()
        player?.let {
            // The position is read before release; afterwards the player is dropped and later
            // calls skip it.
            lastPosition = it.currentPosition
            it.E()
            it.w(playWhenReady)
            it.release()
        }
        player = null
    }

    public override fun onStart() {
        super.onStart()
        player?.w(true)
    }

    public override fun onStop() {
        super.onStop()
        // With no player the watch duration falls back to 0.
        lastPosition = player?.currentPosition ?: 0L
        player?.w(false)
        viewModel.adItem?.let { item ->
            val contentId = item.contentId
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.content_type.name, AdZone.EXIT_ADS.adButlerZoneToContentType())
            bundle.putString(ParamNames.keyName(1), contentId)
            bundle.putString(AnalyticsKey.view_page.name, "exit_page")
            bundle.putString(ParamNames.keyName(5), if (HandshakeConfig.isAdButlerAdsEnabled()) "adbutler" else "native")
            bundle.putInt(ParamNames.keyName(10), HandshakeConfig.getAdsCrossCountDownTimer())
            bundle.putLong(AnalyticsKey.first_buffer_time_ms.name, firstBufferTimeMs)
            bundle.putLong(AnalyticsKey.watch_duration_ms.name, lastPosition)
            // total_buffer_time_ms is written only when a player exists; without one the event
            // omits that key.
            player?.let {
                val totalBufferKey = AnalyticsKey.total_buffer_time_ms.name
                it.t0()
                bundle.putLong(totalBufferKey, VideoDefaults.usToMs(it.d.F.r))
            }
            // Wall-clock time since onCreate, e.g. opened at 10,000 and stopped at 25,500 gives
            // 15,500 ms.
            bundle.putLong(AnalyticsKey.total_time_spent_ms.name, System.currentTimeMillis() - startTimeMs)
            bundle.putLong(ParamNames.keyName(6), viewModel.ctaDisplayTime)
            AnalyticsLogger3.launchEvent(AnalyticsEvent.AD_CONTENT_VIEW, bundle, ClickTrigger.manual)
        }
    }

    /**
     * Returns without any effect when no ad was taken.
     */
    fun handleCtaClick() {
        val item = viewModel.adItem
        if (item==null) {
            return
        }
        // The redirect and zone caching run for every click with an ad, even when the CTA link or
        // type is missing and nothing opens.
        adButlerHelper.followRedirect(item)
        adButlerHelper.cacheZones(AdZone.EXIT_ADS)
        val ctaLink = item.metadata.ctaLink
        val ctaType = item.metadata.ctaType
        // Kotlin's lowercase() ignores the locale, so "INTERNAL_WEB" matches the same as
        // "internal_web".
        val ctaTypeLowercase = ctaType?.lowercase()

        if (ctaLink != null && ctaTypeLowercase != null) {
            try {
                if (ctaTypeLowercase == "internal_web") {
                    val bundle = Bundle()
                    bundle.putString(
                        "DEEP_LINKING_TARGET",
                        AppUtils4.replaceUserId(ctaLink)
                    )
                    Navigator.startActivityIfOnline(this, BrowserActivity::class.java, bundle)
                } else if (ctaTypeLowercase == "internal_deeplink") {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = AppUtils4.toUserUri(ctaLink)
                        // Limits the intent to that package; if no activity there handles it,
                        // startActivity throws and the catch below swallows it.
                        setPackage("app.example")
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = AppUtils4.toUserUri(ctaLink)
                    }
                    startActivity(intent)
                }
            } catch (ignored: Exception) {
                /* Let it be no-op on exception*/
            }
        }
    }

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
                if (HandshakeConfig.isAdButlerAdsEnabled()) {
                    "adbutler"
                } else {
                    "native"
                }
            )
            putString(
                AnalyticsKey.content_type.name,
                AdZone.EXIT_ADS.adButlerZoneToContentType()
            )
            putInt(
                ParamNames.keyName(7),
                status.statusCode
            )
            // A null contentId is stored as a null string value when no ad exists.
            putString(
                ParamNames.keyName(1),
                viewModel.adItem?.contentId
            )
            // Reports "B" when the exit-ads experiment is active, otherwise "A".
            putString(
                AnalyticsKey.testing_variant.name,
                if (HandshakeConfig.isExitAdsExperimentActive()) "B" else "A"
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
         * Starting value for pendingPosition and firstBufferTimeMs.
         */
        const val DEFAULT_VALUE = 0
    }

}

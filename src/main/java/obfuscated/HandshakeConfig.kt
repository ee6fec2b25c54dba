/*
 * Reads remote handshake configuration from a Handshake kept in the companion as shared mutable
 * state. Feature flags, A/B variants, ad settings, host lists and base URLs all come from it.
 * HandshakeSettings getters and the companion helpers recompute on every access, so they always
 * reflect whatever Handshake was last assigned. fetchHandshake requests a fresh handshake only
 * when the stored copy is stale, and passes the response to HandshakeResponseConsumer. An active
 * experiment variant switches ad values from adsConfig's default block to its A/B test block.
 */
package obfuscated

import android.content.Context
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import app.selravo.handshake.app.model.AdsHandshakeData
import app.selravo.handshake.app.model.Handshake
import app.lanravo.revamp.model.rest.LicenseAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single Hilt-injected instance, which fetchHandshake passes to HandshakeResponseConsumer together
 * with continueFlow.
 */
@Singleton
class HandshakeConfig @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
    @JvmField val sharedPreferences: HandshakePrefs,
    val handshakeApi: HandshakeApi,
                                          @JvmField val fireBaseAnalytics: AnalyticsLogger2,
    @JvmField val spUtils: SpUtils,
    @JvmField val notificationSchedulerService: HandshakeListener,
    @JvmField val fireBaseObject: FirebaseAnalytics,
    @JvmField val appStateRepository: LicenseAPI,
    @JvmField val dispatcherProvider: EmojiDataSource
) {
    /**
     * settings and handshake are static, so reassigning handshake changes every derived value at
     * once.
     */
    companion object {
        @JvmField val settings = HandshakeSettings()
        @JvmField var handshake = Handshake()

        @JvmStatic
        fun shouldShowExitAds(spUtils: SpUtils, overlayApplied: Boolean): Boolean {
            // An applied overlay vetoes exit ads before any config is read. The experiment flag
            // picks the A/B block over the default block for the enabled flag, the threshold and
            // the frequency alike.
            val shouldShowExitAds = !overlayApplied && if (settings.isExitAdsExperimentActive) {
                settings.adsConfig2.abTestConfig.exitAdsConfig.isEnabled
            } else {
                settings.adsConfig2.exitAdsConfig.isEnabled
            }
            if (!shouldShowExitAds) return false

            val sessionAferWhichToAds = if (settings.isExitAdsExperimentActive) {
                settings.adsConfig2.abTestConfig.exitAdsConfig.sessionAferWhichToAds
            } else {
                settings.adsConfig2.exitAdsConfig.sessionAferWhichToAds
            }

            val freqOfSessionToShowAds = if (settings.isExitAdsExperimentActive) {
                settings.adsConfig2.abTestConfig.exitAdsConfig.freqOfSessionToShowAds
            } else {
                settings.adsConfig2.exitAdsConfig.freqOfSessionToShowAds
            }

            // Shown from the threshold session on, then once every (freq + 1) sessions
            val sessionCount = spUtils.getSessionCount()
            // For example, threshold 3 and freq 2 give true at sessions 3, 6 and 9. Freq 0 gives
            // true at every session from 3 on, and sessions below 3 are always false.
            val shouldShow = sessionCount >= sessionAferWhichToAds &&
                    (freqOfSessionToShowAds == 0 || (sessionCount - sessionAferWhichToAds) % (freqOfSessionToShowAds + 1) == 0)

            return shouldShow
        }

        /**
         * Falls back to the built-in template when shopConfig or its URL is null or empty. The
         * returned string still holds its double-brace placeholders.
         */
        @JvmStatic @JvmName("getShopUrl")
        fun getShopUrl() = handshake.data.shopConfig?.shopUrl?.takeIf { it.isNotEmpty() }
            ?: "https://shop.example/?selravo-auth-token={{selravo-auth-token}}&appVersion={{appVersionInt}}&isGuest={{isGuest}}&userId={{userId}}&utm_source=Example%20App&utm_medium=Nav%20Icon"
        @JvmStatic
        fun isReferAndEarnEnabled2() = handshake.data.featureConfig.isReferAndEarnEnabled
        /** Campaign deep links (hashtags/campaignId) open the campaign's creation screen. */
        @JvmStatic
        fun isCampaignEnabled() = handshake.data.featureConfig.isCampaignEnabled
        /**
         * Shortcut to settings.allowedHosts, so the API-level choice of host list applies here
         * too.
         */
        @JvmStatic
        fun getAllowedHosts() = settings.allowedHosts
        @JvmStatic
        fun getCreationConfig2() =
            settings.creationConfig
        /**
         * True on API 24 (N) and later, matching the lint annotation.
         */
        @JvmStatic
        @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
        fun isAboveApi23() =
            settings.isAboveApi23

        /** Bit 2 of the handshake's editorConfig.supportedEditor: creation goes through the video SDK. */
        @JvmStatic
        fun isCreationSdkEnabled() = ((handshake.data.editorConfig?.supportedEditor ?: 0) shr 2 and 1) == 1

        /** Bit 1 of the handshake's editorConfig.supportedEditor: the vlog editor is offered. */
        @JvmStatic
        fun isVlogEnabled() = ((handshake.data.editorConfig?.supportedEditor ?: 0) shr 1 and 1) == 1
    }


    /**
     * Stateless view over the companion handshake: every property is a getter run on each read, so
     * no value is cached.
     */
    class HandshakeSettings {

        val adsConfig2: AdsHandshakeData
            get() = handshake.data.adsConfig

        /**
         * A user API URL that is blank per StringChecks.isBlank falls back to the built-in host,
         * and baseUrl and apiV2BaseUrl both build on this result.
         */
        val userApiBaseUrl2: String get() {
            val userApiBaseUrl = handshake.data.api.baseUrls.userApiBaseUrl
            return if (StringChecks.isBlank(userApiBaseUrl)) "https://go-users.example" else userApiBaseUrl
        }

        /** Base URL of ApiHolder's ApiService: the user API host, ending in a slash. */
        val baseUrl: String get() = userApiBaseUrl2.removeSuffix("/") + "/"

        /**
         * The trailing slash is stripped first, so a base given with or without one yields the
         * same .../api/v2/.
         */
        val apiV2BaseUrl: String get() {
            return "${userApiBaseUrl2.removeSuffix("/")}/api/v2/"
        }

        /**
         * Gives B only when the adsFrequency variant exists, is enabled and has type 2. A missing
         * config, a disabled variant or any other type gives A.
         */
        val adsFrequencyVariant: String
            get() = if (handshake.data.testVariantsConfig?.get("adsFrequency")?.let { it.variantEnabled && it.variantType == 2 } == true) "B" else "A"

        /**
         * API 23 and below always get the legacy list and ignore shopConfig. Newer devices use the
         * handshake's hosts, or the defaults when shopConfig or its list is null.
         */
        val allowedHosts: Array<String> get() {
            return if (isAboveApi23) (handshake.data.shopConfig?.allowedHosts ?: HostLists.defaultAllowedHosts) else HostLists.legacyAllowedHosts
        }

        val creationConfig get() =
            handshake.data.creationConfig

        /**
         * Falls back only on a null homeUrl: unlike getShopUrl, an empty one is returned as is.
         */
        val rewardsHomeUrl get() =
            handshake.data.rewardsConfig.homeUrl ?: "https://gptt.example/?selravo-auth-token={{selravo-auth-token}}&appVersion={{appVersionInt}}&isGuest={{isGuest}}&userId={{userId}}"

        /**
         * A missing config or variant counts as type 1, so type-2 checks fail by default.
         */
        fun getVariantType(variantName: String) =
            (handshake.data.testVariantsConfig?.get(variantName)?.variantType ?: 1)

        /**
         * Needs both the enabled flag and type 2. This one switch selects the A/B values in
         * shouldShowExitAds and adsCrossCountDownTimer.
         */
        val isExitAdsExperimentActive: Boolean get() =
            (isVariantEnabled("exitAds") && (getVariantType("exitAds") == 2))


        val isOverlayAdsExperimentActive: Boolean get() {
            val active = isVariantEnabled("overlayAds") && getVariantType("overlayAds") == 2
            return active
        }

        /**
         * Same choice as exit ads: the overlay experiment flag decides which block's isEnabled is
         * read.
         */
        val isOverlayAdsEnabled: Boolean get() =
            if (isOverlayAdsExperimentActive) adsConfig2.abTestConfig.overlayAdsConfig.isEnabled
            else
                adsConfig2.overlayAdsConfig.isEnabled

         val adsCrossCountDownTimer get() =
             if (isExitAdsExperimentActive)
                 adsConfig2.abTestConfig.exitAdsConfig.adsCrossCountDownTimer
             else
                 adsConfig2.exitAdsConfig.adsCrossCountDownTimer

        /**
         * A missing config or variant is treated as disabled.
         */
        fun isVariantEnabled(variantName: String) =
            handshake.data.testVariantsConfig?.get(variantName)?.variantEnabled ?: false

        /**
         * Unlike getVariantType, a missing variant defaults to type 2 here, so recent games stay
         * active unless the handshake sets another type. variantEnabled is not consulted.
         */
        val isRecentPlayedGamesActive: Boolean get() {
            val variantType = handshake.data.testVariantsConfig?.get("recentPlayedGamesActive")?.variantType ?: 2
            return variantType == 2
        }

        val isGamesEnabled2 get() =
            handshake.data.featureConfig.isGamesEnabled

        val isTrendsOnSelravoEnabled2 get() =
            handshake.data.featureConfig.isTrendsOnSelravoEnabled

        val isChatEnabled2 get() =
            handshake.data.featureConfig.isChatEnabled

        val isAdButlerAdsEnabled2 get() =
            handshake.data.featureConfig.adConfig.isAdButlerAdsEnabled

        val isInternalAdsEnabled2 get() =
            handshake.data.featureConfig.adConfig.isInternalAdsEnabled

        val resumableUpload get() =
            handshake.data.featureConfig.resumableUploadV3

        /**
         * isBelowApi24 and isAboveApi23 split at API 23 (M), so exactly one of them is true on any
         * device.
         */
        val isBelowApi24 get() =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.M

        val isAboveApi23 @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N) get() =
            Build.VERSION.SDK_INT > Build.VERSION_CODES.M
    }

    /**
     * With no stored time, the default of -1 makes the age exceed a day, so a first run always
     * fetches. When nothing is fetched the method returns without a callback, so continueFlow
     * reaches HandshakeResponseConsumer only after a fetch.
     */
    fun fetchHandshake(continueFlow: Boolean) {
        // Refetch once a day or when the stored app version differs
        if (System.currentTimeMillis() - sharedPreferences.prefs.getLong("handshakeTime", -1L) > 86400000L ||
            6195 != sharedPreferences.prefs.getInt("handshakeAppVersion", -1)
        ) {
            // When the stored handshake string is empty the body is null; otherwise the current
            // test variants are sent as JSON.
            val postBody = if (sharedPreferences.handshake == "") null else Gson().toJson(handshake.data.testVariantsConfig)
            // The request runs on the io scheduler. doOnSuccess sits before observeOn, so the
            // consumer runs on the io thread, and only downstream observation moves to the main
            // thread.
            val request = handshakeApi.fetchHandshake("https://go-config.example/api/v1/handshake/", 1, "android", postBody)
                .doOnSuccess(HandshakeResponseConsumer(this, continueFlow))
                .doOnError(ErrorConsumer.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            // The subscribe-level error consumer keeps errors off RxJava's global handler, and the
            // empty consumer discards the success value.
            request.subscribe(Functions.emptyConsumer(), ErrorConsumer.INSTANCE)
        }
    }
}

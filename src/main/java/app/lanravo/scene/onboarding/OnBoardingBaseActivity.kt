/*
 * Hosts the onboarding flow. It opens on social sign-in, then moves to the language, gender and
 * category screens when its fragments call the listener methods. Fragments report their choices
 * through the mark methods, and in onStop those flags choose which drop-off alarm is scheduled
 * under onboarding version 3. On request it downloads the start of onboarding videos into the
 * shared SimpleCache on background coroutines. Each run is tied to an AtomicBoolean that the
 * matching cancel method sets, and onDestroy cancels both runs.
 */
package app.lanravo.scene.onboarding

import app.common.util.AppUtils
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.scene.OnboardingRouter
import app.lanravo.scene.OnboardingScreen
import app.lanravo.scene.onboarding.gender.GenderSelectionFragment
import app.lanravo.util.handshake.HandshakeHelper
import app.lanravo.util.login.SocialMediaLoginUtils
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingBaseActivity : Hilt_OnBoardingBaseActivity(), OnBoardingDataSelectionListener {
    /**
     * Parent coroutine of one language pre-cache run; cancelling it also cancels its per-URL
     * children.
     */
    private var languagePreCacheJob: Job? = null
    private var genderPreCacheJob: Job? = null
    /**
     * Fetched again from the application's video cache helper at the start of each pre-cache call,
     * then used by the background downloads.
     */
    private var videoCache: SimpleCache? = null
    /**
     * Selection flags, set by the mark methods and read in onStop to pick the drop-off alarm.
     */
    private var languageSelected = false
    var genderSelected = false
    private var categorySelected = false
    private val onboardingRouter by lazy { OnboardingRouter(this) }
    /**
     * Passed to CacheUtil.cache, which checks it while downloading; setting it stops a blocking
     * download that coroutine cancellation alone does not interrupt.
     */
    private val languagePreCacheCancelled = AtomicBoolean(false)
    private val genderPreCacheCancelled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_base)
        onboardingRouter.navigate(OnboardingScreen.SOCIAL_SIGN_IN)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing false keeps downloaded onboarding videos on disk while still stopping the
        // running downloads.
        cancelLanguagePreCaching(false)
        cancelGenderPreCaching()
        SocialMediaLoginUtils.isFragmentOnActivityResultActive = false
    }


    override fun onStart() {
        // Only onboarding version 3 uses drop-off alarms; here the Language alarm is scheduled
        // with true, while onStop passes false.
        if (HandshakeHelper.handshake.data.featureConfig.onboarding.version == 3)
            Utils.scheduleDropOffAlarm(this, "Language", true)
        super.onStart()
    }

    override fun onStop() {
        if (HandshakeHelper.handshake.data.featureConfig.onboarding.version == 3) {
            // Checks run in priority order, so at most one alarm is scheduled per stop: Language,
            // then Gender, then Category. Category needs the feature enabled, a selected category,
            // an empty config id and no earlier delivery recorded in preferences.
            if (Utils.shouldShowLanguageDropOff(languageSelected)) {
                Utils.scheduleDropOffAlarm(this, "Language", false)
            } else if (Utils.shouldShowGenderDropOff(genderSelected)) {
                Utils.scheduleDropOffAlarm(this, "Gender", false)
            } else if (HandshakeHelper.handshake.data.notifications.dropOffNotifications.categoryDropOff.enabled == true && categorySelected && TextUtils.isEmpty(
                    SPUtils.getConfigId()
                ) && !(AppPreference.getPreference(
                    Selravo.appContext,
                    "CATEGORY_DROPOFF_NOTIFICATION_DELIEVERED",
                    false
                ) as Boolean)
            ) {
                Utils.scheduleDropOffAlarm(this, "Category", false)
            }
        }
        super.onStop()
    }

    /**
     * Left empty without calling super, so the back key neither pops fragments nor closes the
     * activity during onboarding.
     */
    override fun onBackPressed() {}

    override fun preCacheGenderVideo() {
        videoCache = Selravo.getInstance().videoCacheHelper.get().downloaderConstructorHelper.cache as SimpleCache
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        val videoUrl = SocialMediaLoginUtils.getGenderVideoUrl()
        genderPreCacheJob = GlobalScope.launch(Dispatchers.IO) {
            async {
                try {
                    // Requests only the byte range from offset 0 with length 1362944, so just the
                    // start of the gender video is cached.
                    val dataSpec = DataSpec(Uri.parse(videoUrl), 0L, 1362944L, null)
                    CacheUtil.cache(dataSpec,
                        videoCache!!,
                        CacheUtil.DEFAULT_CACHE_KEY_FACTORY,
                        DefaultDataSourceFactory(Selravo.appContext, userAgent).createDataSource(),
                        CacheUtil.ProgressListener { contentLength, bytesCached, _ ->
                            val downloadPercentage = (bytesCached * 100.0
                                    / contentLength)
                            Log.e("preCacheVideo", "preCache progress $downloadPercentage")
                        },
                        genderPreCacheCancelled
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun cancelGenderPreCaching() {
        try {
            // The flag is set before the job is cancelled because the download inside is a
            // blocking call that only notices the flag.
            genderPreCacheCancelled.set(true)
            genderPreCacheJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun markGenderSelected() {
        genderSelected = true
    }

    override fun markCategorySelected() {
        categorySelected = true
    }

    override fun preCacheLanguageVideos(genderId: String) {

        val videoUrls = ArrayList<String?>()

        val list = HandshakeHelper.handshake.data.prefetch.languageList

        // Adds one URL per prefetch entry: the male variant when genderId is "1", otherwise the
        // female one. A missing variant adds null, and a null list leaves the run with nothing to
        // download.
        list?.let {
            for (data in it) {
                videoUrls.add(
                    if (genderId == "1") data.videoUrl?.male
                    else data.videoUrl?.female)
            }
        }

        videoCache = Selravo.getInstance().videoCacheHelper.get().downloaderConstructorHelper.cache as SimpleCache
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))

        Log.e("preCacheVideo", "preCache started")
        languagePreCacheJob = GlobalScope.launch(Dispatchers.IO) {
            // Each URL gets its own child coroutine, so downloads run concurrently and a failure
            // in one does not stop the others.
            for (url in videoUrls) {
                async {
                    launch {
                        try {
                            // Caches the first 1024 * 1024 (1048576) bytes of each language video.
                            val dataSpec = DataSpec(Uri.parse(url), 0L, 1024 * 1024L, null)
                            Log.e("preCacheVideo", "preCache started $url")
                            CacheUtil.cache(dataSpec,
                                videoCache!!,
                                CacheUtil.DEFAULT_CACHE_KEY_FACTORY,
                                DefaultDataSourceFactory(Selravo.appContext, userAgent).createDataSource(),
                                CacheUtil.ProgressListener { contentLength, bytesCached, _ ->
                                    val downloadPercentage = (bytesCached * 100.0
                                            / contentLength)
                                    Log.e("preCacheVideo", "preCache progress $downloadPercentage")
                                },
                                languagePreCacheCancelled
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        }
    }

    override fun cancelLanguagePreCaching(clearCache: Boolean) {
        try {
            languagePreCacheCancelled.set(true)
            languagePreCacheJob?.cancel()
            // Clearing removes the onboardingvideos directory under cacheDir and everything in it;
            // a missing directory is skipped.
            if (clearCache) {
                val video = File(this.cacheDir, "/onboardingvideos")
                if (video.exists()) {
                    video.deleteRecursively()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun markLanguageSelected() {
        languageSelected = true
    }

    override fun openLanguageScreen() {
        AppUtils.hideKeyboard(this)
        onboardingRouter.navigate(OnboardingScreen.LANGUAGE)
    }

    override fun openGenderSelectionFragment() {
        // Replaces the current fragment directly rather than navigating by OnboardingScreen like
        // the other open methods.
        onboardingRouter.replaceFragment(onboardingRouter.activity, GenderSelectionFragment())
    }

    override fun openGenderScreen() {
        onboardingRouter.navigate(OnboardingScreen.GENDER)
    }

    override fun openCategoryScreen() {
        onboardingRouter.navigate(OnboardingScreen.CATEGORY)
    }
}

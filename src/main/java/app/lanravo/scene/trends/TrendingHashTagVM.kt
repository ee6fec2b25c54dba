/*
 * Holds the selected hashtag index and a LiveData of feed results for the trending hashtag screen,
 * and loads feeds for the selected hashtag. loadFeeds skips the request while the repository's
 * load state shows a download in progress. Otherwise it builds a query map from stored
 * preferences, device details and fixed values. The request is parsed on the IO scheduler, then
 * errors are mapped and results handed to a mapper on the main thread. onCleared clears both this
 * view model's disposables and the repository's.
 */
package app.lanravo.scene.trends

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.Feed
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.DeviceInfo4
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo as DeviceUtils
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import obfuscated.DownloadEvent
import obfuscated.ErrorFallback
import obfuscated.ErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import obfuscated.OnErrorHandler
import io.reactivex.schedulers.Schedulers
import obfuscated.EventLiveData as SingleLiveEvent
import obfuscated.TrendingHashtagMapper
import obfuscated.TrendingHashtagsRepository
import obfuscated.StringChecks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy as subscribeObservable

@HiltViewModel
class TrendingHashTagVM @Inject constructor(
    @JvmField val repository: TrendingHashtagsRepository,
) : ViewModel() {

    /**
     * Indexes repository.hashtags, and the activity sets it before calling loadFeeds, which reads
     * it without a bounds check.
     */
    var selectedIndex = 0
    @JvmField val feedsLiveData =
        SingleLiveEvent<Result<List<Feed>>>()


    fun createPlaceholderFeeds(): List<Feed> {
        // Six default Feed objects serve as loading placeholders.
        return List(6) { Feed() }
    }
    private val disposables = DisposableBag()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        repository.disposables.clear()
    }

    @SuppressLint("CheckResult")
    fun loadFeeds() {
        // An out-of-range selectedIndex throws IndexOutOfBoundsException here.
        val hashtag =
            repository.hashtags[selectedIndex]
        val categoryId = hashtag.id.toString()

        // The reference comparison makes a second call return early while the state is still in
        // progress, and the state is marked in progress before any request is built.
        if ((repository.loadState as LiveData<DownloadEvent>).value === DownloadEvent.FEED_DOWNLOAD_PROGRESS) return
        repository.loadState.value =
            DownloadEvent.FEED_DOWNLOAD_PROGRESS

        val uid = DeviceInfo4.getUserId()
        // A missing stored location is sent as 0.0 for both coordinates.
        val longitude =
            repository.prefs.preferences.getFloat("longitude", 0f)
        val latitude =
            repository.prefs.preferences.getFloat("latitude", 0f)
        val deeplinkPrefs: SharedPreferences =
            Selravo.getAppContext().getSharedPreferences("deeplinkPrefs", Context.MODE_PRIVATE)
        val branchData =
            deeplinkPrefs.getString("DEEPLINK_BRANCH_DATA", "")
        val gdl = repository.prefs.getString(
            "FACEBOOK_DEFERRED_LINK",
            ""
        )
        val age =
            repository.prefs.getString("user_age", "")
        val gender =
            repository.prefs.getString("user_gender", "")
        val apiVersion = "2.0.7"
        val cdn = "cloudinary"
        val version = "5"
        val isBanner = "1"
        // The token is looked up by hashtag id, and an empty string is sent when none is stored
        // for that hashtag.
        val nextToken =
            repository.categoryNames[hashtag.id.toString()]
                ?: ""
        val deviceName =
            DeviceUtils.getDeviceName()
        val advId =
            DeviceInfo4.getAdvertisingId()
        // The map is mutable because the optional keys below are added only when their values are
        // non-empty, while onBoardingVersion is always added.
        val params = mutableMapOf(
            "userId" to uid,
            "userAge" to age,
            "userGender" to gender,
            "nextToken" to nextToken,
            "categoryId" to categoryId,
            "cdn" to cdn,
            "version" to version,
            "apiVersion" to apiVersion,
            "banner" to isBanner,
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
            "deviceName" to deviceName,
            "device_advertising_id" to advId
        )

        if (StringChecks.isNonBlankString(Selravo.notificationConfigId)) {
            params["notificationConfigId"] = Selravo.notificationConfigId ?: ""
        }

        if (branchData!!.isNotEmpty()) {
            params["branchDeeplinkData"] = branchData
        }
        if (gdl.isNotEmpty()) {
            params["fbDeferredLink"] = gdl
        }
        val languageId = repository.prefs.getString(
            "KEY_LANGUAGE_ID",
            ""
        )
        if (StringChecks.isNonBlankString(languageId)) {
            params["languageId"] = languageId
        }

        val onBoardingVersion = OnboardHandshakeHelper.onBoardingVersion.toString()
        params["onBoardingVersion"] = onBoardingVersion

        val configId = repository.prefs.getString(
            "CONFIG_ID",
            ""
        )
        if (configId.isNotEmpty()) {
            params["configId"] = configId
        }
        disposables += repository.api.fetchFeeds(params)
            .map {
                // Parsing sits upstream of subscribeOn, so it runs on the IO scheduler. observeOn
                // then moves error mapping, TrendingHashtagMapper and the handlers to the main
                // thread.
                repository.parser(
                    it,
                    categoryId
                )
            }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .onErrorResumeNext(ErrorMapper(repository))
            .map(TrendingHashtagMapper(this, categoryId))
            .subscribeObservable(
                onError = OnErrorHandler(this),
                onNext = ErrorFallback
            )
    }

}

/*
 * Builds the query parameters for feed requests from stored preferences and device data. It also
 * rewrites the trails inside a cached feed response and toggles series subscriptions. Cached
 * responses are JSON files under FeedCache's directory, named by the key FeedCache builds from a
 * parameter map. The subscription flag is written to SeriesFlagStore before the network call and
 * set again from its outcome.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.features.trelltv.SelravoTvApi
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.WatchApi
import com.google.gson.Gson
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchResponse
import app.selravo.core.network.di.NetworkModule
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.lanravo.revamp.utils.deviceinfo.DeviceInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

class WatchRepository @Inject constructor(
    @NetworkModule.NetworkClient retrofit: Retrofit,
    val sessionHelper: TrailDao, val prefsHelper: SharedPreferenceHelper,
    val cacheObservable: FeedCache,
    val connectivityHelper: TvPageApi
) {
    /** Token of the next feed page; null or blank when there is none. */
    var nextToken: String? = null

    companion object {
        /**
         * Shared by every instance, keyed by trail id, in insertion order.
         */
        val castCache = LinkedHashMap<String, ArrayList<CastModel>>()

        /**
         * Returns null for a trail id that was never stored.
         */
        fun getCastModels(trailId: String): List<CastModel>? {
            return castCache[trailId]
        }
    }

    /**
     * The constructor's Retrofit is used only here, to build WatchApi.
     */
    val watchApi = retrofit.create(WatchApi::class.java)
    val selravoTvApi : SelravoTvApi = ApiClient.getSelravoTvApi()
    val watchResponseLiveData = MutableLiveData<WatchResponse>()
    /**
     * Read-only view of watchResponseLiveData for observers.
     */
    val watchResponseObservable: LiveData<WatchResponse> = watchResponseLiveData
    val disposables = CompositeDisposable()
    /** Pages loaded outside fetchTrails' own request (CacheResultHandler); WatchVM posts them (WatchEventConsumer). */
    val responseSubject: PublishSubject<WatchResponse> = PublishSubject.create()
    /**
     * Read-only view of responseSubject; as a PublishSubject it gives subscribers only the pages
     * emitted after they subscribe.
     */
    val events: Observable<WatchResponse> = responseSubject

    /**
     * watchUrl is sent as the nextToken parameter. The fixed entries are always present.
     * notificationConfigId and languageId are added only when not blank, and branchDeeplinkData,
     * fbDeferredLink and configId only when not empty.
     */
    fun buildQueryParams(
        watchUrl: String,
        categoryId: String,
        deeplinkData: String
    ): MutableMap<String, String> {
        val userId = DeviceInfo4.getUserId()
        // Missing coordinates default to 0f and are sent as the string 0.0.
        val latitude =prefsHelper.preferences.getFloat(
            "latitude",
            0f
        ).toString()

        val longitude =prefsHelper.preferences.getFloat(
            "longitude",
            0f
        ).toString()
        val fbDeferredLink =prefsHelper.getString("FACEBOOK_DEFERRED_LINK", "")
        val argsAge =prefsHelper.getString("user_age", "")
        val argsGender =prefsHelper.getString("user_gender", "")

        val queryParams = mutableMapOf(
            "userId" to userId,
            "userAge" to argsAge,
            "userGender" to argsGender,
            "nextToken" to watchUrl,
            "categoryId" to categoryId,
            "cdn" to "cloudinary",
            "version" to "5",
            "apiVersion" to "2.0.7",
            "banner" to "1",
            "latitude" to latitude,
            "longitude" to longitude,
            "deviceName" to DeviceInfo.getDeviceName(),
            "device_advertising_id" to DeviceInfo4.getAdvertisingId()
        )

        if (!Selravo.notificationConfigId.isNullOrBlank()) {
            queryParams["notificationConfigId"] = Selravo.notificationConfigId ?: ""
        }
        if (deeplinkData.isNotEmpty()) {
            queryParams["branchDeeplinkData"] = deeplinkData
        }
        if (fbDeferredLink.isNotEmpty()) {
            queryParams["fbDeferredLink"] = fbDeferredLink
        }
        prefsHelper.getString(
            "KEY_LANGUAGE_ID",
            ""
        ).takeIf { it.isNotBlank() }?.let {
            queryParams["languageId"] = it
        }
        // onBoardingVersion is always added, after the optional keys.
        queryParams["onBoardingVersion"] = OnboardHandshakeHelper.onBoardingVersion.toString()

        val deepLinkData = prefsHelper.getString("CONFIG_ID", "")
        if(deepLinkData.isNotEmpty())
            queryParams["configId"] = deepLinkData

        return queryParams
    }

    suspend fun cacheTrails(
        trails: ArrayList<TrailModel>,
        deeplinkData: String
    ) {
        try {
            // Built with an empty next token and category 7, so only the cache file keyed by these
            // values is touched.
            val params = buildQueryParams("", "7", deeplinkData)

            // Replaces the watched trails in the cached response, dropping stale or unreadable cache files
            withContext(Dispatchers.IO) {
                val fileName = cacheObservable.buildCacheKey(params)
                val file = File(cacheObservable.cacheDir, fileName)
                // With no cache file there is nothing to update, so nothing is written.
                if (!file.exists()) {
                    return@withContext
                }
                // Files longer than Int.MAX_VALUE bytes are deleted rather than read into memory.
                if (file.length() > Int.MAX_VALUE) {
                    file.delete()
                    return@withContext
                }
                val json = file.readText()
                val type = TypeToken.getParameterized(CacheFile::class.java, WatchResponse::class.java).type
                @Suppress("UNCHECKED_CAST")
                val cached = Gson().fromJson<CacheFile<WatchResponse>>(json, type)
                // Empty content or a missing data field deletes the file; malformed JSON throws
                // instead and ends in the catch below.
                if (cached == null || cached.data == null) {
                    file.delete()
                    return@withContext
                }
                // With maxAgeMillis at 60000, a file created 90000 ms ago falls before the cutoff
                // and is deleted.
                if (cached.creationTime < System.currentTimeMillis() - cacheObservable.maxAgeMillis) {
                    file.delete()
                    return@withContext
                }
                // The copy keeps the original creationTime, so replacing the trails does not
                // extend the entry's lifetime.
                val updatedJson = Gson().toJson(
                    cached.copy(
                        cached.creationTime,
                        (cached.data as WatchResponse).copy(trails = trails)
                    )
                )
                if (updatedJson != null) {
                    file.writeText(updatedJson)
                }
            }

        } catch (e: Exception) {
            e.message
            // Failures, including those on the IO thread, are recorded to Crashlytics and not
            // rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    suspend fun updateSubscription(seriesId: String, subscription: Boolean) {
        // Set before the request, so readers see the requested state while the call runs.
        SeriesFlagStore.setSeriesFlag(seriesId, subscription)
        try {
            // The API takes 1 to subscribe and 0 to unsubscribe.
            val response = selravoTvApi.subscribeSeries(seriesId, if(subscription) 1 else 0)
            if (response.isSuccessful()) {
                SeriesFlagStore.setSeriesFlag(seriesId, subscription)
            } else {
                // A response that is not successful sets the flag to the opposite of the requested
                // state.
                SeriesFlagStore.setSeriesFlag(seriesId, !subscription)
            }

        }catch (e :Exception){
            // An exception sets the flag to the opposite of the requested state.
            e.message
            SeriesFlagStore.setSeriesFlag(seriesId, !subscription)
        }
    }
}

/*
 * Fetches the data for a discover screen (banners, categories, trending hashtags and a series
 * list) and reports each outcome by setting a DiscoverAction on one LiveData, which callers
 * observe through getDiscoverAction. Banner, category and hashtag requests go through the injected
 * cache strategy as Rx streams. Each stores its result in a lateinit field on the main thread
 * before posting its success action, so a caller should read a field only after seeing that
 * action. The series list and subscription calls are suspend functions run with coroutines, so
 * cancelAllJobs does not stop them.
 */
package app.lanravo.revamp.features.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lanravo.revamp.features.discover.banner.BannerResponse
import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagsResponse
import app.lanravo.revamp.features.trelltv.SelravoTvApi
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.util.cache.CacheType
import app.selravo.core.network.di.NetworkModule
import app.selravo.onboarding.category.model.CategoriesResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obfuscated.ApiCacheStrategy
import obfuscated.DeviceInfo4
import obfuscated.SeriesFlagStore
import retrofit2.Retrofit

class DiscoverRepo @Inject constructor(
    @NetworkModule.NetworkClient retrofit: Retrofit, private val sessionCacheObservable: ApiCacheStrategy
) {

    /**
     * These lateinit fields are assigned only by the matching download's success path; reading one
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var bannersResponse: BannerResponse
    lateinit var categoriesResponse: CategoriesResponse
    lateinit var trendingHashtagResponse: TrendingHashtagsResponse
    lateinit var seriesList: List<Series>
    /**
     * Filled from the same response body as seriesList, so both are set together or neither is.
     */
    lateinit var currentServerDateTime: String

    private val api = retrofit.create(DiscoverApi::class.java)
    private val selravoTvApi = ApiClient.getSelravoTvApi()

    /**
     * setValue delivers each action at once to active observers, but an observer that is inactive
     * when several actions are set sees only the last one.
     */
    private val _discoverAction = MutableLiveData<DiscoverAction>()
    private val disposables = CompositeDisposable()

    /**
     * Builds a new map on each call, and languageId is added only when DeviceInfo4 returns a
     * non-empty id. With no id, the request and its cache key use an empty map.
     */
    private fun queryParams() = mutableMapOf<String, String>().apply {
        if (DeviceInfo4.getLanguageId().isNotEmpty()) {
            put("languageId", DeviceInfo4.getLanguageId())
        }
    }

    fun downloadBanners() {
        val queryParams = queryParams()
        val apiObservable = api.downloadBanner(queryParams)
        // The cache key joins a fixed per-endpoint prefix with the map's hashCode, so a change of
        // language id normally selects a different cache entry.
        disposables.add(
            sessionCacheObservable
                .fetchWithCache(
                    apiObservable, CacheType.CACHE,
                    "-2103145359_${queryParams.hashCode()}"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onSuccess = {
                        bannersResponse = it
                        _discoverAction.value = DiscoverAction.BANNERS_DOWNLOAD_SUCCESS
                    }
                )
        )
    }

    fun downloadCategories() {
        val queryParams = queryParams()
        val apiObservable = api.downloadCategories(queryParams)
        disposables.add(
            sessionCacheObservable.fetchWithCache(
                apiObservable, CacheType.CACHE,
                "-1788065742_${queryParams.hashCode()}"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onSuccess = {
                        categoriesResponse = it
                        _discoverAction.value = DiscoverAction.CATEGORIES_DOWNLOAD_SUCCESS
                    }
                )
        )
    }

    /**
     * The request runs on Dispatchers.IO, and any exception it throws is caught here. The failure
     * action is then set on the main thread and the method returns before touching seriesList.
     */
    suspend fun downloadSelravoTvSeriesList() {
        val response = try {
            withContext(Dispatchers.IO + selravoTvSeriesApiExceptionHandler){ selravoTvApi.downloadSelravoTvSeries()}
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                _discoverAction.value = DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_FAILED
            }
            return
        }

        // Main is needed because LiveData.value may only be set on the main thread. A non-2xx
        // response and a 2xx response with a null body both post the same failure action.
        withContext(Dispatchers.Main + selravoTvSeriesApiExceptionHandler) {
            if (response.isSuccessful)
                if (response.body() != null) {
                    seriesList = response.body()!!.seriesList
                    currentServerDateTime = response.body()!!.currentServerDateTime
                    _discoverAction.value = DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_SUCCESS
                } else _discoverAction.value = DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_FAILED
            else _discoverAction.value = DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_FAILED
        }
    }

    fun downloadTrendingHashtags() {
        val queryParams = queryParams()
        val apiObservable = api.downloadTrendingHashtags(queryParams)
        disposables.add(
            sessionCacheObservable.fetchWithCache(
                apiObservable, CacheType.CACHE,
                "1231965629_${queryParams.hashCode()}"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onSuccess = {
                        trendingHashtagResponse = it
                        _discoverAction.value = DiscoverAction.TRENDING_HASHTAG_DOWNLOAD_SUCCESS
                    }
                )
        )
    }

    /**
     * The API receives 1 to subscribe and 0 to unsubscribe. For example, with subscribe=true the
     * flag becomes true at once. A 2xx reply keeps it true, while a non-2xx reply turns it back to
     * false and posts no action.
     */
    suspend fun subscribeSeries(seriesId: String, subscribe: Boolean) {
        // Flag is set optimistically and reverted if the request fails
        SeriesFlagStore.setSeriesFlag(seriesId, subscribe)
        try {
            withContext(Dispatchers.IO + subscribeSeriesApiExceptionHandler) {
                val response = selravoTvApi.subscribeSeries(seriesId, if (subscribe) 1 else 0)
                if (response.isSuccessful)
                    SeriesFlagStore.setSeriesFlag(seriesId, subscribe)
                else
                    SeriesFlagStore.setSeriesFlag(seriesId, !subscribe)
            }
        } catch (e: Exception) {
            // A thrown exception reverts the flag as well, and it is the only path that posts
            // SERIES_SUBSCRIBE_FAILURE.
            SeriesFlagStore.setSeriesFlag(seriesId, !subscribe)
            withContext(Dispatchers.Main) {
                _discoverAction.value = DiscoverAction.SERIES_SUBSCRIBE_FAILURE
            }
        }
    }

    /**
     * Callers get a read-only LiveData, so only this class can post actions.
     */
    fun getDiscoverAction(): LiveData<DiscoverAction> = _discoverAction

    /**
     * This only covers the banner, category and hashtag requests. The Selravo TV coroutine calls are
     * not held in disposables.
     */
    fun cancelAllJobs() = disposables.clear()

    /**
     * This handler writes LiveData.value directly, so it relies on being invoked on the main
     * thread.
     */
    private val selravoTvSeriesApiExceptionHandler
            = CoroutineExceptionHandler { context, exception ->
        _discoverAction.value = DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_FAILED
    }

    /**
     * This handler also sets the value directly and posts the same failure action as the catch
     * block in subscribeSeries.
     */
    private val subscribeSeriesApiExceptionHandler
            = CoroutineExceptionHandler { context, exception ->
        _discoverAction.value = DiscoverAction.SERIES_SUBSCRIBE_FAILURE
    }
}

package obfuscated

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchResponse
import app.selravo.core.network.di.NetworkModule
import javax.inject.Inject

class TrendingHashtagsRepository @Inject constructor(@NetworkModule.NetworkClient retrofit: Retrofit,
                                                     @JvmField val prefs: SharedPreferenceHelper,
                                                     @JvmField val sessionCacheObservable: ApiCacheStrategy
) {

    @JvmField val api: TrendingApi = retrofit.create(TrendingApi::class.java)
    /**
     * setHashtags posts HASHTAG_DOWNLOAD_SUCCESS here after replacing the list.
     */
    @JvmField val downloadState = MutableLiveData<DownloadEvent>()
    @JvmField val loadState = MutableLiveData<DownloadEvent>()
    @JvmField val hashtags = arrayListOf<TrendingHashtagData>()
    @JvmField val categoryNames = hashMapOf<String, String>()
    @JvmField val feedsByCategory = hashMapOf<String, List<Feed>>()
    @JvmField val disposables = CompositeDisposable()


    /**
     * The old contents are cleared before copying. Passing this same list therefore leaves it
     * empty.
     */
    fun setHashtags(list: List<TrendingHashtagData>) {
        this.hashtags.clear()
        this.hashtags.addAll(list)
        downloadState.value = DownloadEvent.HASHTAG_DOWNLOAD_SUCCESS
    }

    /**
     * Returns null for a category with no stored feeds.
     */
    fun getFeeds(categoryId: String): List<Feed>? = feedsByCategory[categoryId]

    /**
     * Downloads the trending hashtags (in the app's language, as the discover page asks for them).
     * On the main thread they replace the list (setHashtags); a failed call posts
     * HASHTAG_DOWNLOAD_FAILED.
     */
    suspend fun fetchHashtags() {
        val params = mutableMapOf<String, String>()
        if (DeviceInfo4.getLanguageId().isNotEmpty()) {
            params["languageId"] = DeviceInfo4.getLanguageId()
        }
        val hashtags = try {
            api.fetchHashtags(params).takeIf { it.isSuccessful }?.body()?.data?.trending_categories?.data
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            if (hashtags != null) setHashtags(hashtags) else downloadState.value = DownloadEvent.HASHTAG_DOWNLOAD_FAILED
        }
    }

    /**
     * The trails of one feed page of a hashtag. The page's next token is kept for the hashtag's
     * next load and the load state turns to FEED_DOWNLOAD_SUCCESS; an unsuccessful or empty
     * response is an error.
     */
    fun parser(response: Response<WatchResponse?>, categoryId: String): ArrayList<TrailModel> {
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        categoryNames[categoryId] = body.nextToken ?: ""
        loadState.postValue(DownloadEvent.FEED_DOWNLOAD_SUCCESS)
        return body.trails ?: arrayListOf()
    }
}

package obfuscated

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData
import app.lanravo.revamp.model.Feed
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
}

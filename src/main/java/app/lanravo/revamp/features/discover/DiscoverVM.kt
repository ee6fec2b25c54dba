/*
 * Backs the discover screen by passing downloads and data reads through to DiscoverRepo and
 * exposing the repository's discover action as LiveData. The screen calls
 * downloadNecessaryDataForUI to start loading, then reads banners, trending hashtags, categories
 * and series through the getters. Series loading and subscription changes run on the IO dispatcher
 * inside viewModelScope, and onCleared asks the repository to cancel its jobs. Search taps are
 * sent back to the view through discoverClickAction.
 */
package app.lanravo.revamp.features.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData
import app.lanravo.revamp.model.AnnouncementCards
import app.selravo.onboarding.category.model.CategoriesData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.HandshakeConfig

@HiltViewModel
class DiscoverVM @Inject constructor(private val repository: DiscoverRepo) : ViewModel() {

    private val mutableDiscoverClickAction = MutableLiveData<DiscoverClickAction>()
    val discoverClickAction: LiveData<DiscoverClickAction> = mutableDiscoverClickAction

    /**
     * Banners, hashtags and categories are requested directly, while the series list is loaded in
     * a coroutine on the IO dispatcher.
     */
    fun downloadNecessaryDataForUI() {
        // Once the repository's discover action holds any value, no download is started again.
        if (getDiscoverAction().value != null) {
            return
        }
        repository.downloadBanners()
        repository.downloadTrendingHashtags()
        repository.downloadCategories()
        viewModelScope.launch(Dispatchers.IO) {
            repository.downloadSelravoTvSeriesList()
        }
    }

    /**
     * Starts at -1 and is only ever read or written from outside this class.
     */
    var currentSelravoTVSeriesClickPosition: Int = -1

    fun getAnimationVisibility(): Boolean {
        return HandshakeConfig.handshake.data.featureConfig.discoverAnimation
    }

    fun getCurrentServerDateTime(): String {
        return repository.currentServerDateTime
    }

    fun getDiscoverAction(): LiveData<DiscoverAction> = repository.getDiscoverAction()

    fun getTrendingHashtagData(): List<TrendingHashtagData> =
        repository.trendingHashtagResponse.data.trending_categories.data

    fun getBannerData(): List<AnnouncementCards> =
        repository.bannersResponse.data.banners.data

    fun getCategoriesData(): List<CategoriesData> =
        repository.categoriesResponse.data.all_categories.data

    fun getSeriesList(): List<Series> = repository.seriesList

    fun onSearchClicked() {
        // A new instance is set on every tap. Setting value must happen on the main thread.
        mutableDiscoverClickAction.value = DiscoverClickAction.OnSearchClick()
    }

    override fun onCleared() {
        super.onCleared()
        // Repository jobs are cancelled here because they do not all run in viewModelScope, which
        // is cancelled automatically.
        repository.cancelAllJobs()
    }

    fun subscribeSeries(seriesId: String, subscribe: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.subscribeSeries(seriesId, subscribe)
        }
    }
}

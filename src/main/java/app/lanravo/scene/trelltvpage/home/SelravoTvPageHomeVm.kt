/*
 * Holds the home page's observable state: the home content, the new-episode response, per-section
 * visibility flags, the selected tab and two list indices. refreshContent collects home content
 * from the session cache flow under the cache-and-lazy-network policy, keyed by content language.
 * Each emission is stored in homeContent and then updateVisibilityState runs. That method reads
 * both homeContent and newEpisodeResponse, so every flag reflects whatever those two hold at the
 * moment it is called.
 */
package app.lanravo.scene.trelltvpage.home

import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageNewEpisodeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.HomeUiState
import androidx.lifecycle.MutableLiveData
import obfuscated.SessionCacheHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.util.cache.CacheType
import kotlinx.coroutines.launch
import obfuscated.DeviceInfo4
import obfuscated.FetchHomeContentLambda
import obfuscated.NewEpisodesLoader
@HiltViewModel
class SelravoTvPageHomeVm @Inject constructor(
    val repository: SessionCacheHolder
) : ViewModel() {

    /**
     * Null until the first emission of refreshContent's flow, and replaced by each later one.
     */
    val homeContent = MutableLiveData<SelravoTvPageHomeContent>()

    val newEpisodeResponse = MutableLiveData<SelravoTvPageNewEpisodeResponse>()

    /**
     * Starts as a default HomeUiState; updateVisibilityState replaces the whole object, never
     * single fields.
     */
    val uiState = MutableLiveData(HomeUiState())

    val selectedTab = MutableLiveData(0)

    /**
     * Both indices start as RecyclerView.NO_POSITION (-1), meaning no position, until other code
     * assigns them.
     */
    var pendingIndex = RecyclerView.NO_POSITION

    var activeIndex = RecyclerView.NO_POSITION

    /**
     * Loads the page's home content (api/v3/home, for the content language) through the session cache: a cached
     * copy shows first, then the server's.
     */
    fun refreshContent() {
        // Each call launches a separate collector, and viewModelScope cancels it when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // The language id in the key keeps each language's cached copy apart, so a language
            // switch never shows another language's page.
            repository.sessionCacheFlow.fetch(
                repoFetch = { FetchHomeContentLambda(repository)() },
                fetchPolicy = CacheType.CACHE_AND_LAZY_NETWORK,
                cacheKey = "trelltv_page_home_${DeviceInfo4.getLanguageId()}"
            ).collect {
                // Setting value needs the main thread; viewModelScope runs on the main dispatcher,
                // so the collect body does too.
                homeContent.value = it
                updateVisibilityState()
            }
        }
    }

    /** Loads the new episodes (NewEpisodesLoader) into newEpisodeResponse. */
    fun loadNewEpisodes() {
        viewModelScope.launch { NewEpisodesLoader(this@SelravoTvPageHomeVm).load() }
    }

    // Recomputes which home sections have content to show.
    fun updateVisibilityState() {
        // A missing section or list counts as false, as does an empty one; e.g. trendingNow with
        // an empty seriesList gives isTrendingNow = false.
        uiState.value = (
            HomeUiState(
                isComingSoon = homeContent.value?.comingSoon?.seriesList?.isNotEmpty() ?: false,
                isLanguageList = homeContent.value?.languageList?.isNotEmpty() ?: false,
                isReadyToBinge = homeContent.value?.readyToBinge?.seriesList?.isNotEmpty() ?: false,
                isTrendingNow = homeContent.value?.trendingNow?.seriesList?.isNotEmpty() ?: false,
                isNewEpisode = newEpisodeResponse.value?.episodeList?.isNotEmpty() ?: false
            )
        )
    }
}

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
@HiltViewModel
class SelravoTvPageHomeVm @Inject constructor(
    val repository: SessionCacheHolder
) : ViewModel() {

    val homeContent = MutableLiveData<SelravoTvPageHomeContent>()

    val newEpisodeResponse = MutableLiveData<SelravoTvPageNewEpisodeResponse>()

    val uiState = MutableLiveData(HomeUiState())

    val selectedTab = MutableLiveData(0)

    /**
     * NO_POSITION (-1) means no item is pending yet.
     */
    var pendingIndex = RecyclerView.NO_POSITION

    /**
     * NO_POSITION (-1) means no item is active yet.
     */
    var activeIndex = RecyclerView.NO_POSITION

    // Recomputes which home sections have content to show.
    fun updateVisibilityState() {
        // A section flag is false when the content, the section or its list is null or empty, so
        // missing data hides that section.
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

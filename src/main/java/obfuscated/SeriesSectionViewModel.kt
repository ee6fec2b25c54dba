/*
 * Holds the observable UI state for one series item in a TV page section and handles its notify-me
 * action. The text fields start empty, the flags false and seriesDetails unset, so the click does
 * nothing until details are set.
 */
package obfuscated

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

class SeriesSectionViewModel(
    _sectionType: ChannelNameModel.ChannelNameData,
    val clickHolder: SeriesItemClickCallbacks
) {
    val sectionType = ObservableField(_sectionType)
    val seriesDetails = ObservableField<SelravoTvPageSeriesDetails>()

    val titleText = ObservableField("")
    val subtitleText = ObservableField("")
    val descriptionText = ObservableField("")
    val ratingText = ObservableField("")
    val genreText = ObservableField("")
    val durationText = ObservableField("")

    val isLoading = ObservableBoolean(false)
    val isNotifyMeVisible = ObservableBoolean(false)
    val isAssetsLoading = ObservableBoolean(false)
    val isTrailerAvailable = ObservableBoolean(false)

    var pendingSeriesId: String? = null
    /**
     * Stays -1 until set, and is sent as the position in the click tracking event.
     */
    var selectedIndex = -1

    fun onNotifyMeClicked() {
        // Without details neither the callback nor tracking runs.
        val details = seriesDetails.get() ?: return
        clickHolder.notifyMeClick(details)
        // Tracking runs after the callback; a null section type is reported as Trending_Now.
        SeriesItemClickTracker.trackItemClick(
            sectionType.get() ?: ChannelNameModel.ChannelNameData.Trending_Now,
            details.seriesId.toString(),
            selectedIndex,
            details.categoryId.toString(),
            details.viewCount,
            details.releaseDateTime,
            details.releaseDateTime,
            "notify_me_cta"
        )
    }
}

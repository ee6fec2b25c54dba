/*
 * Handles a series click as a function object that opens WatchActivity. For a coming soon card, it
 * records the card's index so the fragment's onStart can refresh it. It also packs the full
 * series, the server time and a promo flag into the intent. Any other click reuses the fragment's
 * createWatchIntent with only the series id.
 */
package app.lanravo.scene.trelltvpage.home

import android.content.Intent

import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

import obfuscated.FeedSource

class SeriesClickHandler(
    private val isFromComingSoon: Boolean,
    private val fragment: SelravoTvPageHomeFragment
) : (SelravoTvPageSeriesDetails, Int) -> Unit {

    override fun invoke(
        series: SelravoTvPageSeriesDetails,
        idx: Int
    ) {
        // These locals alias the constructor properties, and the branches below read through both
        // the alias and the property.
        val isFromComingSoon = isFromComingSoon
        val selravoTvPageHomeFragment = fragment
        val intent = if (isFromComingSoon) {
            // indexOf returns -1 when the series is not in the list. onStart treats -1 as nothing
            // to refresh.
            fragment.getViewModel().pendingIndex = fragment.comingSoonAdapter.currentList.indexOf(series)
            Intent(
                selravoTvPageHomeFragment.requireContext(),
                WatchActivity::class.java
            ).apply {
                putExtra("FROM_WHICH_SCREEN", FeedSource.SELRAVO_TV_PAGE as java.io.Serializable)
                // A null category, language or thumbnail is passed as an empty string, and the
                // fifth argument is always false.
                putExtra("SERIES", Series(
                    series.categoryId ?: "",
                    series.categoryName ?: "",
                    series.description,
                    false,
                    series.isUserSubscribed,
                    series.languageId ?: "",
                    series.name,
                    series.promoReleaseDateTime,
                    series.releaseDateTime,
                    series.promoTrailId.toString(),
                    series.promoUrl,
                    series.seriesId.toString(),
                    series.subscriberCount.toString(),
                    series.thumbnailUrl ?: "",
                    series.userId.toString(),
                    series.videoUrl,
                    series.viewCount.toString(),
                    series.releaseFrequency,
                    series.isSeriesCompleted ))
                // Before homeContent has a value, the server time extra is an empty string.
                putExtra(
                    "CURRENT_SERVER_DATE_TIME",
                    selravoTvPageHomeFragment.getViewModel().homeContent.value?.currentServerDateTime ?: ""
                )
                // Only coming soon clicks mark the launch as a promo.
                putExtra("IS_PROMO", true)
            }
        } else {
            // This path sends only the series id and the source screen.
            fragment.createWatchIntent(series.seriesId.toString())
        }
        fragment.startActivity(intent)
    }
}

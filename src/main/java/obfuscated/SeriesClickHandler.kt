/*
 * Click callback for a series item in a language list. It logs an item-click analytics event with
 * the series id, the item's position in the adapter's current list, its category, views and likes.
 * It then starts the watch activity for that series, after the logging step.
 */
package obfuscated

import android.content.Intent
import android.os.Bundle
import kotlin.Unit

import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageLanguageFragment
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

class SeriesClickHandler(
    private val fragment: SelravoTvPageLanguageFragment
) : (SelravoTvPageSeriesDetails) -> Unit {
    override fun invoke(seriesItem: SelravoTvPageSeriesDetails) {
        val seriesId = seriesItem.seriesId.toString()
        // indexOf gives -1 when the item is not in the adapter's current list.
        val analyticsBundle = Bundle().also(SelravoTvAnalyticsBundle(
            seriesId = seriesId,
            itemPosition = fragment.seriesAdapter.currentList.indexOf(seriesItem),
            categoryId = seriesItem.categoryId.toString(),
            views = seriesItem.viewCount,
            likes = seriesItem.likeCount
        ))

        AnalyticsLogger3.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            analyticsBundle,
            ClickTrigger.manual
        )

        val intent = Intent(fragment.requireContext(), WatchActivity::class.java).apply {
            putExtra("FROM_WHICH_SCREEN", FeedSource.SELRAVO_TV_PAGE as java.io.Serializable)
            // The series id is sent as a string, the same form used in the analytics bundle.
            putExtra("SERIES_ID", seriesItem.seriesId.toString())
        }

        fragment.startActivity(intent)
    }
}

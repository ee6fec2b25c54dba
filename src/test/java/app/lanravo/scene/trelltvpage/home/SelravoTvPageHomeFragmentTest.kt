/*
 * Drives the TV home page through the full-page host activity and checks what the page shows for
 * the backend's home response. The backend's home lists are emptied and reseeded with two trending
 * series and one coming-soon series. The welcome flag is preset so the welcome overlay does not
 * appear. The test polls the fragment manager until the page's binding exists and its coming-soon
 * row is filled. It then compares every row's series names and taps cards through each row's
 * adapter to inspect the watch intents that are started.
 */
package app.lanravo.scene.trelltvpage.home

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.revamp.features.discover.trelltv.Series
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.testing.Device
import obfuscated.FeedSource
import obfuscated.SelravoTvLanguageSeriesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Selravo TV page as Discover's "see all" opens it (GenericFullPageActivity, Fragment = SELRAVO_TV_PAGE_HOME):
 * the page asks api/v3/home and shows the series rows the backend serves; a series tap opens its watch page, a
 * coming-soon series as a promo.
 */
@RunWith(RobolectricTestRunner::class)
class SelravoTvPageHomeFragmentTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun seeAllShowsTheServedSeriesRowsAndATapOpensTheSeries() {
        // Selravo TV page
        val backend = Device.start("tv2301")
        // Each home section is a mutable list keyed by section name, and clearing every section
        // first leaves only the series seeded below.
        val home = backend.state["tvHome"] as Map<String, MutableList<Map<String, Any>>>
        home.values.forEach { it.clear() }
        home.getValue("trendingNow").add(mapOf("seriesId" to 501, "name" to "Night Shift", "likeCount" to 3, "viewCount" to 1200))
        home.getValue("trendingNow").add(mapOf("seriesId" to 502, "name" to "Chai Stories", "likeCount" to 1, "viewCount" to 40))
        // The coming-soon entry carries the promo and release fields that the promo intent checked
        // further down needs.
        home.getValue("comingSoon").add(mapOf("seriesId" to 601, "name" to "Monsoon Diaries", "likeCount" to 0,
            "description" to "Rain and love", "categoryId" to "4", "categoryName" to "Drama", "languageId" to "1",
            "promoReleaseDateTime" to "2026-12-20 10:00:00", "seriesReleaseDateTime" to "2026-12-24 10:00:00",
            "promoTrailId" to 77, "promoUrl" to "https://cdn.example/videos/promo.mp4", "thumbnailUrl" to "",
            "userId" to 9, "videoUrl" to "", "releaseFrequency" to "Weekly", "subscriberCount" to 12))
        // The earlier call count lets the test prove that opening the page made a new home
        // request.
        val homeCalls = backend.callsTo("/api/v3/home").size
        // A returning user: the one-time welcome overlay was seen before.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("share_date", Context.MODE_PRIVATE)
            .edit().putBoolean("HAS_SEEN_TRELLTV_PAGE_WELCOME", true).commit()

        val intent = Intent(ApplicationProvider.getApplicationContext(), GenericFullPageActivity::class.java)
            .putExtra("Fragment", "SELRAVO_TV_PAGE_HOME")
        // The activity is driven to resumed, and the fragment then attaches and loads on its own
        // schedule, which is why the test polls below.
        val controller = Robolectric.buildActivity(GenericFullPageActivity::class.java, intent).create().start().resume()
        try {
            val activity = controller.get()
            var page: SelravoTvPageHomeFragment? = null
            Device.waitUntil({
                page = activity.supportFragmentManager.fragments.filterIsInstance<SelravoTvPageHomeFragment>().firstOrNull()
                // The fragment is looked up again on every poll because it may not be attached
                // yet. Waiting for the coming-soon row means the home response has been applied to
                // the rows.
                page?.binding != null && names(page!!.binding!!.headerBinding.rvComingSoon) == listOf("Monsoon Diaries")
            }, 10_000)
            val tv = page!!
            assertTrue(backend.callsTo("/api/v3/home").size > homeCalls)
            val rows = tv.binding!!.headerBinding
            // The trending row keeps the server's order: 501 first, then 502.
            assertEquals(listOf("Night Shift", "Chai Stories"), names(rows.rvTrendingNow))
            assertEquals(listOf("Monsoon Diaries"), names(rows.rvComingSoon))
            // The names helper returns an empty list both for a row with no adapter and for an
            // empty adapter, so this passes in either case.
            assertEquals(emptyList<String>(), names(rows.rvReadyBinge))

            // A trending series card opens its watch page by id.
            val trending = rows.rvTrendingNow.adapter as SelravoTvLanguageSeriesAdapter
            // The card at index 1 is series 502.
            trending.onSeriesClick(trending.currentList[1])
            val watch = shadowOf(activity).nextStartedActivity
            assertEquals(WatchActivity::class.java.name, watch.component!!.className)
            // The id goes out as the string "502", even though it was seeded as a number.
            assertEquals("502", watch.getStringExtra("SERIES_ID"))
            assertEquals(FeedSource.SELRAVO_TV_PAGE, watch.getSerializableExtra("FROM_WHICH_SCREEN"))

            // A coming-soon series opens as a promo with the whole series; the page remembers the card to refresh.
            val comingSoon = rows.rvComingSoon.adapter as SelravoTvLanguageSeriesAdapter
            // The only coming-soon card is at index 0.
            comingSoon.onSeriesClick(comingSoon.currentList[0])
            val promo = shadowOf(activity).nextStartedActivity
            assertEquals(WatchActivity::class.java.name, promo.component!!.className)
            assertTrue(promo.getBooleanExtra("IS_PROMO", false))
            // The current server time in this extra differs from both the promo time and the
            // release time seeded above.
            assertEquals("2026-12-15 10:00:00", promo.getStringExtra("CURRENT_SERVER_DATE_TIME"))
            val series = promo.getParcelableExtra<Series>("SERIES")!!
            assertEquals("Monsoon Diaries", series.name)
            assertEquals("601", series.seriesId)
            // The view model records index 0, the tapped coming-soon card's position, as the card
            // to refresh.
            assertEquals(0, tv.getViewModel().pendingIndex)
        } finally {
            // Teardown is in finally so the activity is destroyed even when an assertion fails.
            controller.pause().stop().destroy()
        }
    }

    /** The names of the series cards a row holds (the series its adapter was given). */
    private fun names(row: RecyclerView): List<String> =
        (row.adapter as? SelravoTvLanguageSeriesAdapter)?.currentList?.map { it.name } ?: emptyList()
}

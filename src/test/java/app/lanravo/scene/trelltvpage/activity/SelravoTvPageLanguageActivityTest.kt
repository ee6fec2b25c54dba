/*
 * Starts SelravoTvPageLanguageActivity with LANGUAGE_ID_CLICKED "2" after replacing Backend's
 * "tvLanguages" list with two languages. It waits until the tab layout is filled and then checks
 * the tab names and the selected page. It also checks the second icon's visibility and the series
 * listed by the fragment for language "2".
 */
package app.lanravo.scene.trelltvpage.activity

import app.lanravo.testing.Device
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.trelltvpage.alllanguage.SelravoTvPageLanguageFragment
import app.selravo.standin.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TV language page opened on a language (LANGUAGE_ID_CLICKED): one tab per language from
 * api/v3/getLanguageSeriesList, opened on the clicked one, whose page lists that language's series.
 */
@RunWith(RobolectricTestRunner::class)
class SelravoTvPageLanguageActivityTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun opensOnTheClickedLanguageWithItsSeries() {
        val backend = Backend.start()
        val languages = backend.state["tvLanguages"] as MutableList<Map<String, Any>>
        // Cleared so only these two languages reach the page, in this order.
        languages.clear()
        languages.add(mapOf("languageId" to "1", "languageName" to "English",
            "seriesList" to listOf(mapOf("seriesId" to 100, "name" to "Day One", "likeCount" to 3))))
        languages.add(mapOf("languageId" to "2", "languageName" to "Hindi",
            "seriesList" to listOf(mapOf("seriesId" to 101, "name" to "Night Shift", "likeCount" to 1500),
                mapOf("seriesId" to 102, "name" to "Monsoon", "likeCount" to 20))))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelravoTvPageLanguageActivity::class.java)
            .putExtra(SelravoTvPageLanguageActivity.LANGUAGE_ID_CLICKED, "2")
        val controller = Robolectric.buildActivity(SelravoTvPageLanguageActivity::class.java, intent).setup()
        val activity = controller.get()
        // Tabs appear only after the language list has loaded, so this waits up to 10000 ms; the
        // idle that follows lets the pager settle.
        Device.waitUntil({ activity.binding.tabLayout.tabCount != 0 }, 10_000)
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("English", "Hindi"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Index 1 is Hindi, language "2", the second entry in the list.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(View.GONE, activity.binding.secondIcon.visibility)
        // single fails if no page, or more than one, holds language "2".
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SelravoTvPageLanguageFragment>()
            .single { it.languageDetails?.languageId == "2" }
        // The series keep the order they were seeded in, not sorted by likeCount, since Night
        // Shift with 1500 comes before Monsoon with 20 either way.
        assertEquals(listOf("Night Shift", "Monsoon"), page.seriesAdapter.currentList.map { it.name })
        controller.close()
    }
}

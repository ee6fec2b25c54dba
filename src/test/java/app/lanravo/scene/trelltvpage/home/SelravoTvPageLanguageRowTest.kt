/*
 * Opens the TV home page in the full-page host and checks its language row against the languages
 * the home response serves. The backend's home lists are emptied and reseeded with two languages,
 * one with an id the page has strings for and one without. The welcome overlay is suppressed. The
 * test polls until the row has two child views, reads the local-script and English text views of
 * each child, and then taps the first child to inspect the started intent.
 */
package app.lanravo.scene.trelltvpage.home

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.scene.trelltvpage.activity.SelravoTvPageLanguageActivity
import app.lanravo.testing.Device
import obfuscated.TvPageLanguageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TV page's language row shows the content languages api/v3/home serves (a language the page knows by
 * id in its own script and in English, another by the name the server sent); a tap opens the TV language screen on
 * that language.
 */
@RunWith(RobolectricTestRunner::class)
class SelravoTvPageLanguageRowTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun languageRowShowsTheServedLanguagesAndATapOpensTheLanguageScreen() {
        // TV page language row; TV language screen
        val backend = Device.start("tv2302")
        val home = backend.state["tvHome"] as Map<String, MutableList<Map<String, Any>>>
        home.values.forEach { it.clear() }
        // Id 58 is one the page resolves to its own strings, and id 999 is not.
        home.getValue("languageList").add(mapOf("languageId" to 58, "name" to "Hindi"))
        home.getValue("languageList").add(mapOf("languageId" to 999, "name" to "Santali"))
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences("share_date", Context.MODE_PRIVATE)
            .edit().putBoolean("HAS_SEEN_TRELLTV_PAGE_WELCOME", true).commit()

        val intent = Intent(app, GenericFullPageActivity::class.java).putExtra("Fragment", "SELRAVO_TV_PAGE_HOME")
        // setup drives the activity through create, start, postCreate, resume and visible, so the
        // row's children are laid out and can be counted.
        val controller = Robolectric.buildActivity(GenericFullPageActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            var page: SelravoTvPageHomeFragment? = null
            // The page is looked up again on each poll because it may attach later, and two
            // laid-out children mean both languages are bound.
            Device.waitUntil({
                page = activity.supportFragmentManager.fragments.filterIsInstance<SelravoTvPageHomeFragment>().firstOrNull()
                (page?.binding?.headerBinding?.rvLanguage?.childCount ?: 0) == 2
            }, 10_000)
            val row = page!!.binding!!.headerBinding.rvLanguage
            // The adapter keeps the server's order and numeric ids.
            assertEquals(listOf(58, 999), (row.adapter as TvPageLanguageAdapter).currentList.map { it.languageId })
            // For child i, this reads the local-script text, then the English text.
            fun texts(i: Int) = listOf(R.id.tv_language_local, R.id.tv_language_english)
                .map { row.getChildAt(i).findViewById<TextView>(it).text.toString() }
            // For id 58 both lines come from app resources, not from the name the server sent.
            assertEquals(listOf(app.getString(R.string.hindi_in_hindi), app.getString(R.string.hindi_in_english)), texts(0))
            // For id 999, which has no resource strings, the server's name fills both lines.
            assertEquals(listOf("Santali", "Santali"), texts(1))

            row.getChildAt(0).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(SelravoTvPageLanguageActivity::class.java.name, started.component!!.className)
            // The tapped language's id goes out as the string "58".
            assertEquals("58", started.getStringExtra(SelravoTvPageLanguageActivity.LANGUAGE_ID_CLICKED))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

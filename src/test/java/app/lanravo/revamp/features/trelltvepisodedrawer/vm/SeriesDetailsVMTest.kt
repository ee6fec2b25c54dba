/*
 * Checks how the static binders of SeriesDetailsVM fill a TextView with the episodes sheet's
 * release line and subscriber count. Every call writes into one shared view, so an input the
 * binder ignores leaves the previous call's text in place, and the assertions depend on their
 * order.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer.vm

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The release line of the episodes sheet (releaseTime/releaseDay/allEpOut binding). */
@RunWith(RobolectricTestRunner::class)
class SeriesDetailsVMTest {
    private val tv = TextView(ApplicationProvider.getApplicationContext())

    private fun release(dateTime: String, day: String, allOut: Boolean = false): String {
        SeriesDetailsVM.setReleaseTime(tv, dateTime, day, allOut)
        return tv.text.toString()
    }

    @Test
    fun releaseLineShowsDayAndTwelveHourTimeUnlessAllEpisodesAreOut() {
        // A plural day name becomes "every" plus the singular day, and 18:30 is shown on a
        // twelve-hour clock as 6:30pm.
        assertEquals("New episodes every Friday at 6:30pm", release("2026-12-18 18:30:00", "Fridays"))
        // "Daily" drops the word "every", and a time on the hour shows no minutes, so 09:00 gives
        // 9am.
        assertEquals("New episodes daily at 9am", release("2026-12-18 09:00:00", "Daily"))
        assertEquals("New episodes daily at 12am", release("2026-12-18 00:15:00", "Daily"))
        assertEquals("New episodes every Monday at 12:45pm", release("2026-12-21 12:45:00", "Mondays"))
        // A day name the app does not know, or a value without a time, leaves the line as it was.
        assertEquals("New episodes every Monday at 12:45pm", release("2026-12-21 10:00:00", "Someday"))
        assertEquals("New episodes every Monday at 12:45pm", release("2026-12-21", "Daily"))
        assertEquals("Info now streaming all episodes", release("2026-12-21 10:00:00", "Daily", allOut = true))
    }

    @Test
    fun subscriberCountsFromAThousandShowInThousands() {
        SeriesDetailsVM.setSubscriberCount(tv, 999)
        assertEquals("Subscribers 999", tv.text.toString())
        // From 1000 upward the count is shown in thousands with one decimal, so 1500 gives 1.5K.
        SeriesDetailsVM.setSubscriberCount(tv, 1500)
        assertEquals("Subscribers 1.5K", tv.text.toString())
    }
}

/*
 * Seeds one filter row into Room and opens the hub on a single clip path. It follows the filter
 * button's for-result intent into FilterActivity, picks the seeded filter, presses done and hands
 * RESULT_OK back to the hub. The state shared between tests is the TimelineData singleton and the
 * Room database, so close() destroys every registered controller, clears TimelineData and deletes
 * the seeded row by its UUID.
 */
package com.veltatix.sdkdemo.edit.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FilterInfo
import app.lanravo.testing.Device
import app.selravo.standin.Backend
import com.veltatix.sdkdemo.ModuleInstalled
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Filter: the editor hub's filter button opens the filter screen (by class name); it lists "None" and the
 * filters the capture screen cached in Room, a pick shows its name and intensity, and Done returns RESULT_OK to the
 * hub. Unlicensed, no timeline is built, so no clip gets the filter.
 */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {
    /**
     * Controllers go in here in build order, and close() pauses, stops and destroys each one in
     * that same order.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        TimelineData.instance().clear()
        // the database instance outlives the test: take this test's row out again
        runBlocking(Dispatchers.IO) {
            // The row is deleted through the raw SQLite helper by UUID match, so only this test's
            // row goes and any other cached filters stay.
            AppDatabase.provider.getDatabase(app).openHelper.writableDatabase
                .delete("filter_info", "UUID = ?", arrayOf("modedit-sepia"))
        }
    }

    /**
     * Sees only the children currently laid out, and each must be a TextView or the cast throws.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView) }

    @Test
    fun hubOpensTheFilterScreenWithTheCachedFilters() {
        // filter screen
        Backend.start()
        runBlocking {
            AppDatabase.provider.getDatabase(app).channelDao()
                .insertAll(listOf(FilterInfo("modedit-sepia", "Sepia Tone", "", "Video Effects", 70)))
        }
        val clip = ClipInfo()
        clip.filePath = File(app.filesDir, "one.mp4").absolutePath
        TimelineData.instance().clipInfoData = arrayListOf(clip)

        val hubController = Robolectric.buildActivity(VideoEditActivity::class.java)
        controllers.add(hubController)
        ModuleInstalled.into(hubController.get())
        val hub = hubController.setup().get()
        hub.findViewById<TextView>(R.id.filter_img).performClick()
        // The hub starts the filter screen for a result, so the intent is taken from the
        // for-result queue; receiveResult below needs that same intent.
        val started = shadowOf(hub).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, started.intent.component!!.className)

        val controller = Robolectric.buildActivity(FilterActivity::class.java, started.intent)
        controllers.add(controller)
        ModuleInstalled.into(controller.get())
        val screen = controller.setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.filter_layout)
        // The filters load from Room asynchronously, so the test polls the laid-out rows until the
        // seeded name shows up; "None" is still the first row.
        Device.waitUntil({ rows(list).any { it.text == "Sepia Tone" } }, 5000)
        assertEquals("None", rows(list)[0].text.toString())

        rows(list).first { it.text == "Sepia Tone" }.performClick()
        assertEquals("Sepia Tone", screen.findViewById<TextView>(R.id.tv_selected_filter).text.toString())
        // The seek bar shows 70, the last value given to the seeded FilterInfo.
        assertEquals(70, screen.findViewById<SeekBar>(R.id.intensity_change_seekbar).progress)

        screen.findViewById<TextView>(R.id.done_btn).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(hub).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // Checked after the result reaches the hub, so the label shown is the one the hub holds
        // once the filter screen has returned.
        assertEquals("1 · 00:00", hub.findViewById<TextView>(R.id.tv_duration).text.toString())
    }
}

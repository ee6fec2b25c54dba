/*
 * Seeds two fonts into the Room font table through the location DAO, then checks that
 * ComcaptionVM's database fetch posts their names in the stored order. The view model runs without
 * any screen, and the test waits for fontData to turn non-null before comparing.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FontInfo
import app.selravo.standin.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The compound caption screen offers the fonts the capture screen stored in the Room database
 * (AppDatabase's font table), in their stored order.
 */
@RunWith(RobolectricTestRunner::class)
class ComcaptionVMTest {
    @Test
    fun fontsComeFromTheDatabase() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Selravo>()
        val fonts = listOf(
            FontInfo("Roboto", "/f/Roboto", "", "", 0),
            FontInfo("Open Sans", "/f/Open_Sans", "", "", 1),
        )
        // runBlocking lets the seed finish before the view model reads the table, so the fetch
        // cannot run ahead of the insert.
        runBlocking { AppDatabase.provider.getDatabase(app).locationDao().replaceFonts(fonts) }

        val vm = ComcaptionVM()
        vm.fetchFontsDataFromDB(app)
        // The wait's result is not checked here; on a timeout the assertion below sees null and
        // fails instead.
        Device.waitUntil({ vm.fontData.value != null }, 5000)
        assertEquals(listOf("Roboto", "Open Sans"), vm.fontData.value?.map { it.fontName })
    }
}

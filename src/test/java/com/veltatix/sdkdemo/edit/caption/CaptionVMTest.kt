/*
 * Checks the caption view model in two ways: loading animations stored through the Room dao, and
 * the value cycles of its alignment and background buttons. The first test inserts two animations,
 * asks the view model to read them and polls until its live data is set. The second test presses
 * each button three times and records the value after each press.
 */
package com.veltatix.sdkdemo.edit.caption

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.selravo.standin.Backend
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The caption editor offers the caption animations the capture screen stored in the Room database, and its
 * style buttons cycle the alignment (centre, right, left) and the background (0, 1, 2).
 */
@RunWith(RobolectricTestRunner::class)
class CaptionVMTest {
    @Test
    fun animationsComeFromTheDatabase() {
        // caption editor
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Selravo>()
        val animations = listOf(
            CaptionAnimationInfo("Fade", "in", "uuid-fade", "https://assets.example/a/fade", 0.5, ""),
            CaptionAnimationInfo("Bounce", "out", "uuid-bounce", "https://assets.example/a/bounce", 0.8, ""),
        )
        // runBlocking waits for the suspending insert, so the rows exist before the view model
        // reads them.
        runBlocking { AppDatabase.provider.getDatabase(app).selravoDao().insertAll(animations) }

        val vm = CaptionVM()
        vm.fetchAnimationsDataFromDB(app)
        // The wait's result is not asserted; if it times out, the null value fails the comparison
        // below.
        Device.waitUntil({ vm.animationData.value != null }, 5000)
        assertEquals(listOf("Fade", "Bounce"), vm.animationData.value?.map { it.name })
    }

    @Test
    fun styleButtonsCycle() {
        val vm = CaptionVM()
        // From centre, three presses give right, left and centre again, so three presses return to
        // the start value.
        val alignments = (1..3).map { vm.alignmentClicked(); vm.alignmentObserver.get() }
        assertEquals(listOf(ALIGNMENT.RIGHT, ALIGNMENT.LEFT, ALIGNMENT.CENTRE), alignments)
        val backgrounds = (1..3).map { vm.backgroundClicked(); vm.bgToggle.value }
        // The background runs 1, 2, 0, so it starts at 0 and wraps after 2.
        assertEquals(listOf(1, 2, 0), backgrounds)
        // styleClick is true after these presses, so at least one of the two buttons sets it.
        assertEquals(true, vm.styleClick.get())
    }
}

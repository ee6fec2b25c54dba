package com.veltatix.sdkdemo.edit.compoundcaption

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.db.data.AppDatabase
import app.lanravo.revamp.db.entities.FontInfo
import app.lanravo.testing.Device
import app.selravo.standin.Backend
import com.veltatix.sdkdemo.ModuleInstalled
import com.veltatix.sdkdemo.edit.EditorHub
import com.veltatix.sdkdemo.thumbnail.TimeLineHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The editor hub opens the compound-caption editor, which opens with its own layout and offers the stored fonts
 * to its text editor. With no timeline (the refused Meishe licence builds none) it stops there, before the style list
 * and the timeline strip.
 */
@RunWith(RobolectricTestRunner::class)
class SelravoCompoundCaptionActivityTest {
    @Test
    fun theHubOpensTheEditorWithItsLayoutAndTheStoredFonts() {
        // compound caption (start-up without a timeline)
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Selravo>()
        runBlocking {
            AppDatabase.provider.getDatabase(app).locationDao()
                .replaceFonts(listOf(FontInfo("Lobster", "/f/Lobster", "", "", 0)))
        }
        TimeLineHelper.nvsTimeline = null

        val hub = EditorHub.openForOneClip("j44.mp4")
        hub.get().findViewById<View>(com.veltatix.sdkdemo.R.id.compound_caption_btn).performClick()
        val open = shadowOf(hub.get()).nextStartedActivity
        assertEquals(SelravoCompoundCaptionActivity::class.java.name, open.component!!.className)
        val controller = Robolectric.buildActivity(SelravoCompoundCaptionActivity::class.java, open)
        ModuleInstalled.into(controller.get())
        val activity = controller.setup().get()
        Device.waitUntil({ activity.font.isNotEmpty() }, 5000)

        assertEquals(listOf("Lobster"), activity.font.map { it.fontName })
        assertNotNull(activity.findViewById(com.veltatix.sdkdemo.R.id.comCaptionRecycler))
        controller.destroy()
        hub.close()
    }
}

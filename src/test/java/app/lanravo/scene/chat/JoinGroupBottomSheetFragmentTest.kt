/*
 * Two Robolectric tests show a JoinGroupBottomSheetFragment on a GenericFullPageActivity built
 * with setup(). Each hands the sheet a parcelled ChannelModel under "channelModel", and the second
 * test also sets the "onMessageClick" flag. After show() each test drains the main looper so the
 * dialog's view exists, reads that view and clicks one button. It then drains the looper again
 * before checking the action counter. Backend.start() runs before each activity is built, and each
 * test ends its activity with pause, stop and destroy.
 */
package app.lanravo.scene.chat

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.lanravo.R
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.scene.chat.groups.ChannelModel
import app.selravo.standin.Backend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The join-group sheet (on a Hilt host page) shows the group it is given; join runs the host's action and closes it. */
@RunWith(RobolectricTestRunner::class)
class JoinGroupBottomSheetFragmentTest {
    /**
     * Only the second and third strings are read back, as the member text and the group name the
     * sheet must show; the other arguments go unchecked.
     */
    private fun group() = ChannelModel(
        3, "3 members", "Thread Walkers", null, null, null, 0, "", "messaging:tw-group", false
    )

    @Test
    fun joinSheetShowsTheGroupAndJoins() {
        // join sheet
        Backend.start()
        val controller = Robolectric.buildActivity(GenericFullPageActivity::class.java).setup()
        val host = controller.get()
        val sheet = JoinGroupBottomSheetFragment()
        sheet.arguments = Bundle().apply { putParcelable("channelModel", group()) }
        // Counting calls, rather than setting a flag, proves the click runs the action exactly
        // once, not zero or two times.
        var joined = 0
        sheet.onPositiveAction = { joined++ }
        sheet.show(host.supportFragmentManager, "join")
        // The bound texts arrive with the next frame, as data binding schedules them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val view = sheet.requireView()
        // Only direct TextView children of the sheet's root are gathered, so the name and count
        // must sit at that level to be found.
        val texts = (view as android.view.ViewGroup).let { root ->
            (0 until root.childCount).mapNotNull { (root.getChildAt(it) as? TextView)?.text?.toString() }
        }
        assertTrue(texts.contains("Thread Walkers"))
        assertTrue(texts.contains("3 members"))
        // Without "onMessageClick" in the arguments the optional button shows; the second test
        // sets the flag and expects GONE.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.optional_button).visibility)

        view.findViewById<View>(R.id.positive_button).performClick()
        // Draining again lets the click's posted work finish before the counter and isAdded are
        // read; isAdded false means the fragment has left the fragment manager.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, joined)
        assertFalse(sheet.isAdded)
        controller.pause().stop().destroy()
    }

    @Test
    fun openedFromAMessageTheSheetHasNoOptionalButton() {
        Backend.start()
        val controller = Robolectric.buildActivity(GenericFullPageActivity::class.java).setup()
        val sheet = JoinGroupBottomSheetFragment()
        sheet.arguments = Bundle().apply {
            putParcelable("channelModel", group())
            putBoolean("onMessageClick", true)
        }
        var cancelled = 0
        sheet.onNegativeAction = { cancelled++ }
        sheet.show(controller.get().supportFragmentManager, "join")
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        // With "onMessageClick" set to true, the optional button must be GONE rather than only
        // hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.optional_button).visibility)
        view.findViewById<View>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The negative button runs onNegativeAction once, just as the positive button runs
        // onPositiveAction in the first test.
        assertEquals(1, cancelled)
        controller.pause().stop().destroy()
    }
}

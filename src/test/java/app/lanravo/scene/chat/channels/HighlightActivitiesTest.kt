/*
 * Robolectric tests that start each highlight activity through a full controller setup, dismiss it
 * with one click and check that the activity is finishing. The controller is closed afterwards.
 */
package app.lanravo.scene.chat.channels

import android.view.View
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.AddMemberHighlightActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The create-group and add-member highlights close on their close button, or on a tap anywhere. */
@RunWith(RobolectricTestRunner::class)
class HighlightActivitiesTest {
    @Test
    fun theCreateGroupHighlightClosesOnItsCloseButton() {
        val controller = Robolectric.buildActivity(CreateGroupHighlightActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.close_button).performClick()
        // isFinishing turns true as soon as finish() is called, so this check needs no looper
        // idling after the click.
        assertTrue(activity.isFinishing)
        controller.close()
    }

    @Test
    fun theAddMemberHighlightClosesOnATapAnywhere() {
        val controller = Robolectric.buildActivity(AddMemberHighlightActivity::class.java).setup()
        val activity = controller.get()
        // The first child of android.R.id.content is the root of the activity's own layout.
        // Clicking it simulates a tap on the screen's background rather than on a specific
        // control.
        activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        assertTrue(activity.isFinishing)
        controller.close()
    }
}

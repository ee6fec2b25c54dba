/*
 * Robolectric test of the group-type bottom sheet shown over a GenericFullPageActivity host. The
 * sheet's listener records every ChannelVisibility it receives. The test makes two choices, each
 * followed by continue, and checks that both arrive in order.
 */
package app.lanravo.scene.chat.createchannel

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import app.lanravo.R
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.scene.chat.createchannel.channeltype.ChannelTypeBottomSheetFragment
import app.selravo.standin.Backend
import obfuscated.ChannelVisibility
import obfuscated.ResultHandler2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Group creation, first step: the group-type sheet (on a Hilt host page); a tap on a type's title checks it alone, continue hands it on. */
@RunWith(RobolectricTestRunner::class)
class ChannelTypeSheetTest {
    @Test
    fun theSheetHandsOnTheTypeChosen() {
        Backend.start()
        val controller = Robolectric.buildActivity(GenericFullPageActivity::class.java).setup()
        val home = controller.get()
        // Keeps each type in the order the listener receives it, so one list equality at the end
        // checks both the count and the order.
        val chosen = mutableListOf<ChannelVisibility>()
        val sheet = ChannelTypeBottomSheetFragment()
        sheet.listener = object : ResultHandler2 {
            override fun handle(result2: ChannelVisibility) { chosen.add(result2) }
        }
        sheet.show(home.supportFragmentManager, "ChannelTypeBottomSheetFragment")
        // show() only commits the fragment transaction. Idling the main looper runs it, so the
        // sheet's view exists before requireView() is called.
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()

        // The title is clicked instead of the radio button. This checks that the text row selects
        // its type and that the two radio buttons are mutually exclusive.
        view.findViewById<View>(R.id.tv_private_group_title).performClick()
        assertTrue(view.findViewById<RadioButton>(R.id.rb_private_group).isChecked)
        assertFalse(view.findViewById<RadioButton>(R.id.rb_public_group).isChecked)
        view.findViewById<View>(R.id.button_create_group).performClick()

        // The second choice goes through the public description instead of the title, so both
        // kinds of row text are shown to select. A missing or repeated hand-off would change the
        // list checked below.
        view.findViewById<View>(R.id.tv_public_group_description).performClick()
        view.findViewById<View>(R.id.button_create_group).performClick()
        assertEquals(listOf(ChannelVisibility.PRIVATE, ChannelVisibility.PUBLIC), chosen)
        controller.close()
    }
}

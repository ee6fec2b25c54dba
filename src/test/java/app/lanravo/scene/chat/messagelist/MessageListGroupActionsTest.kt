/*
 * Robolectric tests that drive MessageListActivity's toolbar menu as a plain member of a group:
 * one mutes the group through the duration sheet, the other leaves it through the confirmation
 * dialog. Each test first builds a group through the shared ChatClient and then opens the activity
 * for that cid. Device.waitUntil polls every step, because loading the channel, updating the menu
 * and showing fragments all happen asynchronously. Each result is checked twice: in the UI, by
 * finding fragments by tag or seeing the activity finish, and in the chat state read back through
 * ChatClient.
 */
package app.lanravo.scene.chat.messagelist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.confirmation.ChatGroupActionConfirmationFragment
import app.lanravo.scene.chat.messagelist.muteduration.ChannelMuteDurationFragment
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListGroupActionsTest {
    /**
     * Creates the group as its owner, then adds the other user as a plain member, so the activity
     * sees a member who is not an admin. The order of connectUser calls matters. create runs as
     * the owner, while addMembers and everything after it run as the member, who is still
     * connected when the helper returns. The nanoTime suffix gives each call a fresh cid, so tests
     * sharing the backend never see each other's channels.
     */
    private fun memberOfRavisGroup(name: String): String {
        Device.start("asha")
        val client = ChatClient.instance()
        val cid = "public:$name-" + System.nanoTime()
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Cricket fans")).execute()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        client.channel(cid).addMembers(listOf("asha")).execute()
        return cid
    }

    // The menu's mute opens the duration sheet; the chosen duration mutes the group at the backend's muteChannel
    @Test
    fun aMemberMutesTheGroupForEightHoursFromTheMenu() {
        val cid = memberOfRavisGroup("cricket")
        val intent = MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        // isMember depends on the channel loading asynchronously, so the menu is only used once it
        // is true.
        assertTrue(Device.waitUntil({ activity.isMember }, 5000))

        shadowOf(activity).clickMenuItem(R.id.action_mute_notifications)
        var sheet: ChannelMuteDurationFragment? = null
        // The sheet is found by its class name used as the tag. Waiting for its view guarantees
        // its RecyclerView exists before the rows are read.
        assertTrue(Device.waitUntil({
            sheet = activity.supportFragmentManager.findFragmentByTag(ChannelMuteDurationFragment::class.java.name) as ChannelMuteDurationFragment?
            sheet?.view != null
        }, 5000))
        val rows = sheet!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list is measured at 1080 px wide with unbounded height and then laid out. This binds
        // its rows, so findViewHolderForAdapterPosition returns a holder instead of null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // Position 1 is taken to be the eight-hour choice. The label check on the next line
        // catches any change in row order.
        val eightHours = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Label eight hours", eightHours.findViewById<TextView>(R.id.tv_duration).text.toString())
        // This timestamp bounds the expiry. Eight hours is 8 × 3600 × 1000 = 28,800,000 ms, and up
        // to 5,000 ms of slack covers the time between this line and the mute call.
        val before = System.currentTimeMillis()
        eightHours.performClick()

        // The test treats the sheet's removal as the point after which the current user's
        // channelMutes hold exactly one entry.
        assertTrue(Device.waitUntil({ activity.supportFragmentManager.findFragmentByTag(ChannelMuteDurationFragment::class.java.name) == null }, 5000))
        val mute = ChatClient.instance().getCurrentUser()!!.channelMutes.single()
        assertEquals(cid, mute.channel.cid)
        assertTrue(mute.expires!!.time - before in 28_800_000L..28_800_000L + 5_000L)
        controller.close()
    }

    // A member leaves after the confirmation; the screen closes (delete is offered to the group's admins only)
    @Test
    fun aMemberLeavesTheGroupAfterTheConfirmationAndTheScreenCloses() {
        val cid = memberOfRavisGroup("chess")
        val intent = MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        // Menu visibility depends on the loaded channel and the viewer's role. The test therefore
        // polls until leave is visible, and only then checks that delete stays hidden for this
        // non-admin.
        val menu = activity.binding.toolbar.menu
        assertTrue(Device.waitUntil({ menu.findItem(R.id.action_leave_group)?.isVisible == true }, 5000))
        assertFalse(menu.findItem(R.id.action_delete_group).isVisible)

        shadowOf(activity).clickMenuItem(R.id.action_leave_group)
        var dialog: ChatGroupActionConfirmationFragment? = null
        assertTrue(Device.waitUntil({
            dialog = activity.supportFragmentManager.findFragmentByTag(ChatGroupActionConfirmationFragment::class.java.name) as ChatGroupActionConfirmationFragment?
            dialog?.view != null
        }, 5000))
        val view = dialog!!.requireView()
        assertEquals("Msg are you sure you want to leave this group", view.findViewById<TextView>(R.id.subtitle_text).text.toString())
        // Confirming sends the leave request; the activity finishing afterwards is taken as the
        // sign it completed.
        view.findViewById<View>(R.id.btn_action_group).performClick()

        assertTrue(Device.waitUntil({ activity.isFinishing }, 5000))
        // Reading the channel back shows only the owner remains, so the member was removed at the
        // backend and did not just navigate away.
        assertEquals(listOf("ravi"), ChatClient.instance().channel(cid).watch().execute().data().members.map { it.userId })
        controller.close()
    }
}

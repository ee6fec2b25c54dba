/*
 * Robolectric tests for MessageListActivity's selection mode. A long press on a row shows the
 * selection bar in place of the toolbar, and the bar's pin, delete and report icons act on the
 * selected message. Each test seeds a channel through the shared ChatClient, switching the
 * connected user so that the author and the viewer differ where needed. It then connects as the
 * viewer before building the activity. Outcomes are checked in three places: the bindings, the
 * interaction view model's pinnedMessage, and the chat state read back from the client.
 * Device.waitUntil covers every asynchronous step.
 */
package app.lanravo.scene.chat.messagelist

import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment
import app.lanravo.scene.chat.messagelist.confirmation.ReportConfirmationFragment
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageSelectionTest {
    // A long press selects a message; the selection bar pins it, then deletes it after the confirmation
    @Test
    fun theGroupOwnerPinsAndDeletesASelectedMessageFromTheSelectionBar() {
        Device.start("asha")
        val client = ChatClient.instance()
        val cid = "public:cricket-" + System.nanoTime()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Cricket fans")).execute()
        // The second user is added and sends the message while connected, so the message is
        // authored by someone other than the group's owner.
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.channel(cid).addMembers(listOf("ravi")).execute()
        val sent = client.channel(cid).sendMessage(Message(text = "Who is watching tonight?")).execute().data()
        // Connecting as the owner again makes the activity open as the creator, which the wait
        // below confirms through isAdmin.
        client.connectUser(User(id = "asha", name = "Asha")).execute()

        val intent = MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding
        // Both conditions are needed. The row must exist before it can be long-pressed, and
        // isAdmin must be settled before the bar's owner actions are checked.
        assertTrue(Device.waitUntil({ binding.messageListView.messages.size == 1 && activity.isAdmin }, 5000))
        // A lambda, so each use fetches the row from the current view hierarchy instead of holding
        // a view from before the pin.
        val row = { (binding.messageListView.getChildAt(0) as LinearLayout).getChildAt(0) }

        row().performLongClick()
        assertTrue(Device.waitUntil({ binding.clMessageSelection.visibility == View.VISIBLE }, 5000))
        // Selection mode hides the toolbar while the bar shows; the delete step later confirms the
        // toolbar returns once selection ends.
        assertEquals(View.GONE, binding.toolbar.visibility)
        assertEquals(View.VISIBLE, binding.ivPinMessageSelection.visibility)
        binding.ivPinMessageSelection.performClick()
        // Pinning ends the selection. The bar is expected hidden once the view model holds the
        // pinned message, and the server copy must be flagged pinned too.
        assertTrue(Device.waitUntil({ activity.getInteractionViewModel().pinnedMessage.value?.id == sent.id }, 5000))
        assertEquals(View.GONE, binding.clMessageSelection.visibility)
        assertTrue(client.channel(cid).getMessage(sent.id).execute().data().pinned)

        // The same message, still at index 0, is selected again, this time to delete it.
        row().performLongClick()
        assertTrue(Device.waitUntil({ binding.ivDeleteSelection.visibility == View.VISIBLE }, 5000))
        binding.ivDeleteSelection.performClick()
        var dialog: DeleteMessageConfirmationFragment? = null
        assertTrue(Device.waitUntil({
            dialog = activity.supportFragmentManager.findFragmentByTag(DeleteMessageConfirmationFragment::class.java.name) as DeleteMessageConfirmationFragment?
            dialog?.view != null
        }, 5000))
        dialog!!.requireView().findViewById<View>(R.id.btn_delete_message).performClick()
        // After confirmation the message leaves the list, but the server still returns it with
        // deletedAt set.
        assertTrue(Device.waitUntil({ binding.messageListView.messages.isEmpty() }, 5000))
        assertTrue(client.channel(cid).getMessage(sent.id).execute().data().deletedAt != null)
        assertEquals(View.VISIBLE, binding.toolbar.visibility)
        controller.close()
    }

    // Pinning goes through unpinMessage: a group has one pin, so the pinned message is unpinned before the new one
    @Test
    fun pinningAnotherMessageUnpinsTheOneBefore() {
        Device.start("asha")
        val client = ChatClient.instance()
        val cid = "public:chess-" + System.nanoTime()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Chess club")).execute()
        val first = client.channel(cid).sendMessage(Message(text = "Rules are in the description")).execute().data()
        // The first message is pinned directly through the client before the screen opens, so the
        // activity starts with an existing pin.
        client.pinMessage(first, null).execute()
        val second = client.channel(cid).sendMessage(Message(text = "Tournament on Sunday")).execute().data()

        val intent = MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding
        assertTrue(Device.waitUntil({ binding.messageListView.messages.size == 2 && activity.isAdmin }, 5000))
        // The existing pin must reach the view model first. Otherwise the check after pinning
        // could not show that the old pin was replaced.
        assertTrue(Device.waitUntil({ activity.getInteractionViewModel().pinnedMessage.value?.id == first.id }, 5000))

        (binding.messageListView.getChildAt(0) as LinearLayout).getChildAt(1).performLongClick()
        // The long press above selects the second message, which is child 1 of the list's first
        // container. Pinning it should take the place of the current pin.
        binding.ivPinMessageSelection.performClick()
        assertTrue(Device.waitUntil({ activity.getInteractionViewModel().pinnedMessage.value?.id == second.id }, 5000))
        // Only the second message is pinned at the server. This shows the earlier pin was removed
        // there, not just hidden on screen.
        assertEquals(listOf(second.id), client.channel(cid).watch().execute().data().messages.filter { it.pinned }.map { it.id })
        controller.close()
    }

    // A member selects another member's message; the bar's report, confirmed, flags it at the chat server
    @Test
    fun aMemberReportsAnotherMembersMessageFromTheSelectionBar() {
        // The device user will be the reporter; the message's author is the channel's creator, a
        // different user.
        Device.start("ravi")
        val client = ChatClient.instance()
        val cid = "public:movies-" + System.nanoTime()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Movie nights")).execute()
        val sent = client.channel(cid).sendMessage(Message(text = "Buy cheap tickets here")).execute().data()
        // The reporter joins as a plain member, so they view a message that someone else wrote.
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.channel(cid).addMembers(listOf("ravi")).execute()

        val intent = MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding
        assertTrue(Device.waitUntil({ binding.messageListView.messages.size == 1 && activity.isMember }, 5000))
        (binding.messageListView.getChildAt(0) as LinearLayout).getChildAt(0).performLongClick()
        assertTrue(Device.waitUntil({ binding.ivReportSelection.visibility == View.VISIBLE }, 5000))
        // For another member's message a plain member is offered report but not delete.
        assertEquals(View.GONE, binding.ivDeleteSelection.visibility)
        binding.ivReportSelection.performClick()
        var dialog: ReportConfirmationFragment? = null
        assertTrue(Device.waitUntil({
            dialog = activity.supportFragmentManager.findFragmentByTag(ReportConfirmationFragment::class.java.name) as ReportConfirmationFragment?
            dialog?.view != null
        }, 5000))
        dialog!!.requireView().findViewById<View>(R.id.btn_report_message).performClick()

        // The bar hides once the report goes through. After that, exactly one flag targets the
        // message, it comes from the reporter, and a toast confirms it.
        assertTrue(Device.waitUntil({ binding.clMessageSelection.visibility == View.GONE }, 5000))
        assertEquals(listOf("ravi"), client.flags.filter { it.targetMessageId == sent.id }.map { it.user.id })
        assertEquals(activity.getString(R.string.msg_reported), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, binding.toolbar.visibility)
        controller.close()
    }
}

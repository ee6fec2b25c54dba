/*
 * Runs the thread screen under Robolectric against the shared chat client. Each test seeds a fresh
 * channel while connected as other users, reconnects as the viewing user, then launches
 * ChatThreadActivity with an Intent that names the channel and the parent message. The first test
 * checks four things: the parent heads the screen, the replies fill the adapter oldest first, a
 * reply sent by tapping reaches the service, and that reply scrolls into view above the input. The
 * second picks one reaction from the footer's popup and checks that a second footer click raises
 * only a toast and leaves the single reaction in place.
 */
package app.lanravo.scene.chat.thread

import android.content.Intent
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import app.lanravo.R
import obfuscated.Resource

@RunWith(RobolectricTestRunner::class)
class ChatThreadActivityTest {

    // thread replies
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aThreadShowsTheParentAndItsRepliesAndSendsAReply() {
        Device.start("nila-thread")
        val client = ChatClient.instance()
        // System.nanoTime makes each channel id unique, so messages left on the shared client by
        // an earlier run cannot change the counts checked below.
        val cid = "messaging:thread-thread-" + System.nanoTime()
        client.connectUser(User(id = "dev-thread", name = "Dev")).execute()
        // The channel is created while connected as the first poster, who also sends the parent,
        // so the subtitle later expects that poster's name.
        client.channel(cid).create(listOf("nila-thread", "tara-thread")).execute()
        val parent = client.channel(cid).sendMessage(Message(text = "Trek on Sunday?")).execute().data()
        client.channel(cid).sendMessage(Message(text = "Count me in", parentId = parent.id)).execute()
        client.connectUser(User(id = "tara-thread", name = "Tara")).execute()
        // Two named replies plus the ten from the loop make the 12 rows awaited below, so the
        // reply typed later lands at adapter position 12.
        client.channel(cid).sendMessage(Message(text = "Same here", parentId = parent.id)).execute()
        // A thread longer than the screen.
        repeat(10) { client.channel(cid).sendMessage(Message(text = "Bringing snacks $it", parentId = parent.id)).execute() }
        // The viewing user is connected last, so the typed reply is sent under this id, which is
        // checked against the service's replies.
        client.connectUser(User(id = "nila-thread", name = "Nila")).execute()

        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatThreadActivity::class.java)
            .putExtra("channel_id", cid).putExtra("message_id", parent.id)
            .putExtra("user_role", "member").putExtra("channel_name", "Weekend treks")
        // setup drives create, start, postCreate, resume and visible, so the adapter and binding
        // exist when they are read just after.
        val controller = Robolectric.buildActivity(ChatThreadActivity::class.java, intent).setup()
        val activity = controller.get()
        // The adapter is nullable on the activity; the !! fails the test at once if setup left it
        // unset.
        val adapter = activity.adapter!!
        // The parent message heads the screen; its replies from the chat service fill the list, oldest first.
        assertTrue(Device.waitUntil({ adapter.currentList.size == 12 }, 5000))
        // Only the first two rows are compared, because they pin the order: the earliest replies
        // must come first.
        assertEquals(listOf("Count me in", "Same here"), adapter.currentList.take(2).map { it.text })
        // The title shows the parent's text, not the channel_name extra, and the subtitle shows
        // the parent author's name.
        assertEquals("Trek on Sunday?", activity.binding.textBinding.titleView.text.toString())
        assertEquals("Dev", activity.binding.textBinding.subtitleView.text.toString())

        // A reply typed and sent by touch (the input at the screen's foot) goes to the chat service under the parent
        // and joins the list, which scrolls it into view just above the input.
        val input = activity.binding.messageInput.binding.etMessage
        Device.tap(input)
        input.setText("On my way")
        Device.tap(activity.binding.messageInput.binding.btnSend)
        val list = activity.binding.recyclerView
        // One buffer serves both getLocationOnScreen calls: first it holds the new row's position,
        // then the input's.
        val at = IntArray(2)
        assertTrue(Device.waitUntil({
            // Position 12 is the reply just sent. A null holder, or a row without a size yet,
            // keeps the wait going rather than failing it.
            list.findViewHolderForAdapterPosition(12)?.itemView?.takeIf { Device.hasSize(it) }?.let { row ->
                row.getLocationOnScreen(at)
                // For example, a row at y 1100 with height 80 ends at 1180 and passes if the
                // input's top is at 1180 or lower.
                val bottom = at[1] + row.height
                activity.binding.messageInput.getLocationOnScreen(at)
                bottom <= at[1]
            } == true
        }, 5000, Duration.ofMillis(20)))
        // Asking for up to 30 replies covers all 13, so last() is the newest one.
        val replies = client.getReplies(parent.id, 30).execute().data()
        assertEquals("On my way", replies.last().text)
        assertEquals("nila-thread", replies.last().user.id)
        assertEquals("On my way", adapter.currentList.last().text)
        // An empty field shows the input was cleared after the send.
        assertEquals("", activity.binding.messageInput.binding.etMessage.text.toString())
        controller.pause().stop().destroy()
    }

    // A message takes one of the thread's reactions; a second tap only says so
    @Test
    fun aReactionFromThePopupReachesTheMessageOnce() {
        Device.start("nila-thread")
        val client = ChatClient.instance()
        // A unique id keeps this test's reaction counts apart from other channels on the client.
        val cid = "messaging:thread-threadr-" + System.nanoTime()
        client.connectUser(User(id = "dev-thread", name = "Dev")).execute()
        client.channel(cid).create(listOf("nila-thread")).execute()
        val parent = client.channel(cid).sendMessage(Message(text = "Photos are up")).execute().data()
        client.connectUser(User(id = "nila-thread", name = "Nila")).execute()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatThreadActivity::class.java)
            .putExtra("channel_id", cid).putExtra("message_id", parent.id)
            .putExtra("user_role", "member").putExtra("channel_name", "Weekend treks")
        val controller = Robolectric.buildActivity(ChatThreadActivity::class.java, intent).setup()
        val activity = controller.get()
        // Waits until the binding holds the parent message, so the footer click has a message to
        // react to.
        assertTrue(Device.waitUntil({ activity.binding.message != null }, 5000))

        // The footer click opens the reaction popup, and the application shadow hands back the
        // latest popup window.
        activity.binding.footerLayout.performClick()
        val popup = shadowOf(activity.application).latestPopupWindow!!
        popup.contentView.findViewById<android.view.View>(R.id.iv_love_emoji).performClick()
        assertTrue(Device.waitUntil({ activity.chatThreadViewModel.reactionState.value is Resource.Success }, 5000))
        val stored = client.channel(cid).getMessage(parent.id).execute().data()
        assertEquals(listOf("love"), stored.ownReactions.map { it.type })
        // A count of 1 for "love" shows that one reaction was stored, not a duplicate.
        assertEquals(1, stored.reactionCounts["love"])

        // A second footer click after reacting must not open a new popup: the latest popup stays
        // the same instance.
        activity.binding.footerLayout.performClick()
        // The wait's result is not asserted; the assertEquals below fails instead if no toast
        // appeared.
        Device.waitUntil({ ShadowToast.getTextOfLatestToast() != null }, 2000)
        assertEquals(activity.getString(R.string.text_you_have_already_reacted_message), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.application).latestPopupWindow === popup)
        assertEquals(1, client.channel(cid).getMessage(parent.id).execute().data().ownReactions.size)
        controller.pause().stop().destroy()
    }
}

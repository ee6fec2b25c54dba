/*
 * Walks from the chat tab's Groups page into a group conversation and exercises joining and live
 * updates there. The test seeds a channel as ravi, adds a row for it to the backend's chatGroups
 * list in the trending section, and clicks that row inside HomeChatTab to capture the intent the
 * tab starts. It then launches MessageListActivity with that intent as asha, who is not yet a
 * member, joins the group, and checks membership and the arrival of a message ravi sends while the
 * conversation is open. The ChatClient singleton is switched between the two users, so the order
 * of connectUser calls decides who creates, sends and views.
 */
package app.lanravo.scene.chat.messagelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.chat.groups.GroupChatFragment
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.GroupsAdapter
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    // group conversation, opened from the chat tab's Groups page
    @Test
    fun aGroupOpensWithItsMessagesJoiningMakesTheUserAMemberAndAnotherMembersMessageShowsWhileOpen() {
        // The returned backend's state map is what the Groups page reads its group rows from
        // below.
        val backend = Device.start("asha")
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        prefs.putString("KEY_USER_ID", "asha")
        prefs.putString("KEY_USER_FULLNAME", "Asha")
        val client = ChatClient.instance()
        val cid = "public:cricket-" + System.nanoTime()
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        // The member list is empty, so asha is not a member when the conversation opens and the
        // join button is expected to show.
        client.channel(cid).create(emptyList(), mapOf("name" to "Cricket fans")).execute()
        client.channel(cid).sendMessage(Message(text = "Who is watching tonight?")).execute()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        // The map's section "trending" places the row in rv_trending_groups, the list the test
        // reads below.
        @Suppress("UNCHECKED_CAST")
        (backend.state["chatGroups"] as MutableList<Map<String, Any>>).add(
            mapOf("channelId" to cid, "channelName" to "Cricket fans", "membersCount" to 1, "order" to 1, "section" to "trending"))

        // The group's row on the Groups page opens the conversation.
        val chat = HomeChatTab(2)
        // The try expression yields the started intent, and the finally closes HomeChatTab even
        // when a wait or assertion fails.
        val intent = try {
            val trending = chat.page<GroupChatFragment>().requireView().findViewById<RecyclerView>(R.id.rv_trending_groups)
            assertTrue(Device.waitUntil({ (trending.adapter as? GroupsAdapter)?.currentList?.any { it.cid == cid } == true }, 5000))
            // Measuring at 1080 wide with unspecified height and then laying out makes the
            // RecyclerView bind rows, since findViewHolderForAdapterPosition returns null for
            // positions that have not been laid out.
            trending.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            trending.layout(0, 0, 1080, trending.measuredHeight)
            val at = (trending.adapter as GroupsAdapter).currentList.indexOfFirst { it.cid == cid }
            trending.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            // The intent is captured from the shadow before close() runs in the finally block.
            shadowOf(chat.activity).nextStartedActivity
        } finally {
            chat.close()
        }
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding
        assertTrue(Device.waitUntil({ binding.tvChannelName.text.toString() == "Cricket fans" }, 5000))
        assertEquals(listOf("Who is watching tonight?"), binding.messageListView.messages.map { it.text })
        assertEquals(View.VISIBLE, binding.joinBtn.visibility)

        binding.joinBtn.performClick()
        assertTrue(Device.waitUntil({ binding.joinBtn.visibility == View.GONE }, 5000))
        // The expected member order puts the creator ravi before asha, who joined later.
        assertEquals(listOf("ravi", "asha"), client.channel(cid).watch().execute().data().members.map { it.userId })

        // Ravi writes while the conversation is open (from his own device): the message shows.
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.channel(cid).sendMessage(Message(text = "Toss in ten minutes")).execute()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        // Both texts must appear, in order, without the activity being reopened.
        assertTrue(Device.waitUntil({ binding.messageListView.messages.map { it.text } ==
            listOf("Who is watching tonight?", "Toss in ten minutes") }, 5000))
        controller.close()
    }
}

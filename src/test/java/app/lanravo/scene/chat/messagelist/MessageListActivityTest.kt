package app.lanravo.scene.chat.messagelist

import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    // J55: group conversation
    @Test
    fun aGroupOpensWithItsNameAndMessagesAndJoiningMakesTheUserAMember() {
        Device.start("asha")
        val client = ChatClient.instance()
        val cid = "public:cricket-" + System.nanoTime()
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.channel(cid).create(emptyList(), mapOf("name" to "Cricket fans")).execute()
        client.channel(cid).sendMessage(Message(text = "Who is watching tonight?")).execute()
        client.connectUser(User(id = "asha", name = "Asha")).execute()

        // The intent the chat code builds for a group the user opens.
        val intent = MessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid, null)
        val controller = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding
        assertTrue(Device.waitUntil({ binding.tvChannelName.text.toString() == "Cricket fans" }, 5000))
        assertEquals(listOf("Who is watching tonight?"), binding.messageListView.messages.map { it.text })
        assertEquals(View.VISIBLE, binding.joinBtn.visibility)

        binding.joinBtn.performClick()
        assertTrue(Device.waitUntil({ binding.joinBtn.visibility == View.GONE }, 5000))
        assertEquals(listOf("ravi", "asha"), client.channel(cid).watch().execute().data().members.map { it.userId })
        controller.close()
    }
}

package app.lanravo.scene.friends.messagelist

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
class OneToOneMessageListActivityTest {

    // J56: one-to-one chat (opened with its intent extras; the channel's messages shown, a typed message sent)
    @Test
    fun theChatShowsTheFriendsChannelAndSendsATypedMessage() {
        Device.start("tara-j56")
        val client = ChatClient.instance()
        client.connectUser(User(id = "vik-j56", name = "Vikram")).execute()
        val cid = "messaging:o2o-j56-" + System.nanoTime()
        val channel = client.channel(cid).create(listOf("tara-j56")).execute().data()
        channel.members.first { it.userId == "vik-j56" }.user.name = "Vikram"
        client.channel(cid).sendMessage(Message(text = "Up for a game tonight?")).execute()
        client.connectUser(User(id = "tara-j56", name = "Tara")).execute()

        val intent = OneToOneMessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid,
            OneToOneMessageListModels.MessageListData(source = "friends_list", otherMemberId = "vik-j56"))
        val controller = Robolectric.buildActivity(OneToOneMessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.binding.messageListView
        // The channel's message, and the friend in the header.
        assertTrue(Device.waitUntil({ list.messages.map { it.text } == listOf("Up for a game tonight?") }, 5000))
        assertTrue(Device.waitUntil({ activity.binding.toolbar.title?.toString() == "Vikram" }, 5000))

        // Typed text goes out through the send button, reaches the channel and shows in the list; the input clears.
        val input = activity.binding.messageInputBoxContainer.binding
        input.messageInput.setText("Sure, ludo at 9 https://games.example/ludo")
        input.sendButton.performClick()
        assertTrue(Device.waitUntil({ list.messages.size == 2 }, 5000))
        val sent = client.channel(cid).watch().execute().data().messages.last()
        assertEquals("Sure, ludo at 9 https://games.example/ludo", sent.text)
        assertEquals("tara-j56", sent.user.id)
        assertEquals(listOf("https://games.example/ludo"), sent.extraData["message_links"])
        assertEquals(sent.id, list.messages.last().id)
        assertTrue(Device.waitUntil({ input.messageInput.text.isEmpty() }, 5000))
        controller.pause().stop().destroy()
    }
}

/*
 * Runs OneToOneMessageListActivity against a chat channel, opened through its newIntent with
 * MessageListData extras. In the first test Vikram creates the channel and posts before Tara
 * connects, so the screen shows a friend's channel from Tara's side; typed text is then sent and
 * read back from the channel with its link pulled out. In the second test Tara creates the
 * channel, picks Ludo from the game menu fed by SharedUtils.currentSession, and the invite's text,
 * category, game_info JSON, mentions and thumbnail attachment are checked. Each test tears the
 * activity down with pause, stop and destroy.
 */
package app.lanravo.scene.friends.messagelist

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.CategorisedGames
import obfuscated.SharedUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OneToOneMessageListActivityTest {

    // one-to-one chat (opened with its intent extras; the channel's messages shown, a typed message sent)
    @Test
    fun theChatShowsTheFriendsChannelAndSendsATypedMessage() {
        Device.start("tara-o2o")
        val client = ChatClient.instance()
        client.connectUser(User(id = "vik-o2o", name = "Vikram")).execute()
        // Adding System.nanoTime to the cid gives each run its own channel.
        val cid = "messaging:o2o-o2o-" + System.nanoTime()
        val channel = client.channel(cid).create(listOf("tara-o2o")).execute().data()
        // The friend's name is set on the member's user in the created channel; the toolbar is
        // expected to show it.
        channel.members.first { it.userId == "vik-o2o" }.user.name = "Vikram"
        client.channel(cid).sendMessage(Message(text = "Up for a game tonight?")).execute()
        // Tara connects last, so the activity runs as her and the earlier message counts as
        // Vikram's.
        client.connectUser(User(id = "tara-o2o", name = "Tara")).execute()

        // otherMemberId names the friend, vik-o2o, who is expected in the header.
        val intent = OneToOneMessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid,
            OneToOneMessageListModels.MessageListData(source = "friends_list", otherMemberId = "vik-o2o"))
        val controller = Robolectric.buildActivity(OneToOneMessageListActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.binding.messageListView
        // The channel's message, and the friend in the header.
        assertTrue(Device.waitUntil({ list.messages.map { it.text } == listOf("Up for a game tonight?") }, 5000))
        assertTrue(Device.waitUntil({ activity.binding.toolbar.title?.toString() == "Vikram" }, 5000))

        // Typed text goes out through the send button, reaches the channel and shows in the list; the input clears.
        val input = activity.binding.messageInputBoxContainer.binding
        // The text ends with a URL, which the send path is expected to pull out into
        // message_links.
        input.messageInput.setText("Sure, ludo at 9 https://games.example/ludo")
        input.sendButton.performClick()
        assertTrue(Device.waitUntil({ list.messages.size == 2 }, 5000))
        // The channel is read again through the client, so the check covers what the channel holds
        // and not only the list view.
        val sent = client.channel(cid).watch().execute().data().messages.last()
        assertEquals("Sure, ludo at 9 https://games.example/ludo", sent.text)
        assertEquals("tara-o2o", sent.user.id)
        // message_links keeps only the URL, as a one-element list.
        assertEquals(listOf("https://games.example/ludo"), sent.extraData["message_links"])
        // The last message in the list has the same id as the channel's last message, so the list
        // shows the sent message itself.
        assertEquals(sent.id, list.messages.last().id)
        assertTrue(Device.waitUntil({ input.messageInput.text.isEmpty() }, 5000))
        // pause, stop and destroy run in lifecycle order, taking the activity through its teardown
        // callbacks.
        controller.pause().stop().destroy()
    }

    // A game picked from the chat's game list goes out as an invite to the friend
    @Test
    fun aGamePickedFromTheListIsSentAsAnInviteMentioningBothMembers() {
        Device.start("tara-o2og")
        val client = ChatClient.instance()
        client.connectUser(User(id = "tara-o2og", name = "Tara")).execute()
        val cid = "messaging:o2o-o2og-" + System.nanoTime()
        client.channel(cid).create(listOf("vik-o2og")).execute()
        val ludo = GameEntity("g7", "ludo", "https://cdn.example/ludo.png", "", "", emptyList(), "Ludo", "", "", true, true)
        // The game menu reads its games from SharedUtils.currentSession, here with Ludo alone in
        // the third list; the finally block resets it to null.
        SharedUtils.currentSession = CategorisedGames(emptyList(), emptyList(), listOf(ludo))
        val intent = OneToOneMessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid,
            OneToOneMessageListModels.MessageListData(source = "friends_list", otherMemberId = "vik-o2og"))
        val controller = Robolectric.buildActivity(OneToOneMessageListActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            // The wait lets friendGameViewModel load the channel before the game controls are
            // used.
            assertTrue(Device.waitUntil({ activity.friendGameViewModel.channel.value != null }, 5000))
            // The game button opens the menu with the games; a tap on Ludo binds it to the input as an invite.
            activity.binding.btnGames.performClick()
            assertEquals(View.VISIBLE, activity.binding.gameMenu.visibility)
            val games = activity.binding.gameList
            // Row 0 is Ludo, the only game in the session.
            assertTrue(Device.waitUntil({ games.findViewHolderForAdapterPosition(0) != null }, 5000))
            games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val input = activity.binding.messageInputBoxContainer.binding
            // The status text joins the signed-in user's name Tara with the game's name Ludo.
            assertEquals("Tara invited you to play Ludo", input.statusText.text.toString())

            input.sendButton.performClick()
            // Sending hides the game menu at once, before the message reaches the channel.
            assertEquals(View.GONE, activity.binding.gameMenu.visibility)
            assertTrue(Device.waitUntil({ client.channel(cid).watch().execute().data().messages.isNotEmpty() }, 5000))
            val invite = client.channel(cid).watch().execute().data().messages.single()
            assertEquals("Tara invited you to play Ludo", invite.text)
            assertEquals("multi_player_game", invite.extraData["message_category"])
            // game_info holds the picked GameEntity as a JSON string, decoded here with
            // JsonEncoder2.
            val gameInfo = obfuscated.JsonEncoder2.instance.fromJson(invite.extraData["game_info"] as String, GameEntity::class.java)
            assertEquals(listOf("g7", "ludo", "Ludo"), listOf(gameInfo.id, gameInfo.code, gameInfo.name))
            // Both members are mentioned, the sender included.
            assertEquals(setOf("tara-o2og", "vik-o2og"), invite.mentionedUsersIds.toSet())
            // The game's third value, its image URL, becomes the thumbUrl of the invite's single
            // attachment.
            assertEquals("https://cdn.example/ludo.png", invite.attachments.single().thumbUrl)
        } finally {
            SharedUtils.currentSession = null
            controller.pause().stop().destroy()
        }
    }
}

/*
 * Tests FriendsGamesBottomSheetFragment shown over OneToOneMessageListActivity. The test fills the
 * backend's games feed with two entries in the JSON shape game() builds, clears
 * SharedUtils.currentSession, and counts gameFeed requests to show that exactly one is made before
 * the list appears. Picking the second grid item must close the sheet, set the chat's selectedGame
 * and put the invite text in the input; sending then posts a single invite message that mentions
 * both members.
 */
package app.lanravo.scene.friends.messagelist.games

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import app.lanravo.scene.friends.messagelist.OneToOneMessageListModels
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import obfuscated.SharedPreferenceHelper
import obfuscated.SharedUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendsGamesBottomSheetFragmentTest {

    /**
     * Builds one feed entry: name and description are keyed by the language en, the players range
     * from 2 to 4, and every asset URL is empty.
     */
    private fun game(id: String, code: String, name: String) = mapOf("id" to id, "code" to code,
        "url" to "https://games.example/$code", "name" to mapOf("en" to name), "description" to mapOf("en" to ""),
        "isPortrait" to true, "isMultiplayer" to true, "minPlayer" to 2, "maxPlayer" to 4,
        "assets" to mapOf("cover" to "", "wall" to "", "square" to "", "thumb" to "", "brick" to ""))

    // The one-to-one chat's games sheet, shown over the chat (its host), lists the games of the games feed; a
    // pick closes the sheet and the chat's send button sends the invite for it
    @Test
    fun theSheetListsTheFeedsGamesAndAPickGoesOutAsTheInvite() {
        val backend = Device.start("uma-gamesheets")
        val client = ChatClient.instance()
        client.connectUser(User(id = "uma-gamesheets", name = "Uma")).execute()
        // KEY_USER_ID gets the same id as the connected chat user.
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_ID", "uma-gamesheets")
        val cid = "messaging:o2o-gamesheets-" + System.nanoTime()
        client.channel(cid).create(listOf("dev-gamesheets")).execute()
        @Suppress("UNCHECKED_CAST")
        val feed = backend.state["games"] as MutableList<Map<String, Any>>
        // The feed and the games cache serve the whole test JVM: both are put back at the end.
        val feedBefore = ArrayList(feed)
        val sessionBefore = SharedUtils.currentSession
        feed.clear()
        feed.add(game("g3", "carrom", "Carrom"))
        feed.add(game("g9", "chess", "Chess"))
        // With no session cached, the sheet has to get the games from the feed, which the call
        // count below checks.
        SharedUtils.currentSession = null
        // Being a lambda, feedCalls counts again on each call all the requests logged so far whose
        // path ends in /api/v2/gameFeed.
        val feedCalls = { backend.calls.count { it.path.endsWith("/api/v2/gameFeed") } }
        val before = feedCalls()

        val intent = OneToOneMessageListActivity.newIntent(ApplicationProvider.getApplicationContext(), cid,
            OneToOneMessageListModels.MessageListData(source = "friends_list", otherMemberId = "dev-gamesheets"))
        val controller = Robolectric.buildActivity(OneToOneMessageListActivity::class.java, intent).setup()
        try {
            val chat = controller.get()
            assertTrue(Device.waitUntil({ chat.friendGameViewModel.channel.value != null }, 5000))
            val sheet = FriendsGamesBottomSheetFragment()
            sheet.show(chat.supportFragmentManager, "FriendsGamesBottomSheetFragment")
            assertTrue(Device.waitUntil({ sheet.adapter.currentList.isNotEmpty() }, 5000))
            // Exactly one feed request was made between the first count and the list appearing.
            assertEquals(before + 1, feedCalls())
            assertEquals(listOf("Carrom", "Chess"), sheet.adapter.currentList.map { it.name })

            // A RecyclerView that has not been laid out has no view holders; measuring it at
            // exactly 1080 by 1920 and laying it out creates them, so
            // findViewHolderForAdapterPosition can return one.
            val grid = sheet.requireView().findViewById<RecyclerView>(app.selravo.R.id.recycler_view)
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            // Position 1 is Chess, the second feed entry.
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertTrue(Device.waitUntil({ !sheet.isAdded }, 5000))
            // The code chess comes from the code field of the picked feed entry.
            assertEquals("chess", chat.selectedGame!!.code)
            val input = chat.binding.messageInputBoxContainer.binding
            assertEquals("Uma invited you to play Chess", input.statusText.text.toString())

            input.sendButton.performClick()
            assertTrue(Device.waitUntil({ client.channel(cid).watch().execute().data().messages.isNotEmpty() }, 5000))
            val invite = client.channel(cid).watch().execute().data().messages.single()
            assertEquals("Uma invited you to play Chess", invite.text)
            assertEquals("multi_player_game", invite.extraData["message_category"])
            assertEquals(setOf("uma-gamesheets", "dev-gamesheets"), invite.mentionedUsersIds.toSet())
        } finally {
            // The same list object in backend.state gets its old contents back instead of being
            // replaced.
            feed.clear()
            feed.addAll(feedBefore)
            SharedUtils.currentSession = sessionBefore
            controller.pause().stop().destroy()
        }
    }
}

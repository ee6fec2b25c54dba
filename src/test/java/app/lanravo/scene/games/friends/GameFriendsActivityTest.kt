/*
 * Tests picking a friend to play a game with. GameFriendsActivity lists chat friends, or suggested
 * friends when none exist, and a pick opens OneToOneMessageListActivity with the game attached.
 * The first test walks from home's Games page through the details sheet's friends button, then
 * builds the chat screen and checks that sending posts a game invite to the channel. The second
 * seeds a profile and syncs its number as a contact, so the only candidate is a suggested friend
 * whose pick must first create a two-member channel. The third types into the search box and
 * checks that the list narrows, then fills again.
 */
package app.lanravo.scene.games.friends

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity
import app.lanravo.scene.friends.messagelist.OneToOneMessageListModels
import app.lanravo.scene.games.details.GameDetailsActivity
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.games.list.GamesFragment
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.testing.Device
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.testing.onMain
import obfuscated.ChannelProperty
import obfuscated.ContactSyncRepository
import obfuscated.EmulatorDetector
import obfuscated.OnboardingApi
import obfuscated.SharedPreferenceHelper
import obfuscated.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameFriendsActivityTest {
    /** Closed at the test's end: home keeps its pages answering. */
    private var chatTab: HomeChatTab? = null
    /**
     * This is held so closeHome can destroy the details screen; only the first test sets it.
     */
    private var detailsScreen: ActivityController<GameDetailsActivity>? = null

    @After
    fun closeHome() {
        // The details screen is destroyed before the tab closes, and the ?. calls skip either one
        // that a test never created.
        detailsScreen?.pause()?.stop()?.destroy()
        chatTab?.close()
    }

    /**
     * Rows are bound only after an exact measure and layout; the !! fails the test if the
     * requested position is still unbound.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // invite to a game (chat friends): the invite sheet's "friends" button opens the list of chat friends;
    // a friend opens the one-to-one chat carrying the game, which the chat picks for the invite
    @Test
    fun aChatFriendPickedForTheGameOpensTheirChatWithTheGame() {
        // The backend returned here is the one whose games list is filled below.
        val backend = Device.start("tara-gamefriends")
        val client = ChatClient.instance()
        client.connectUser(User(id = "tara-gamefriends", name = "Tara")).execute()
        // The nanoTime suffix makes the cid differ from any channel made earlier in the process,
        // so the cid checks below match only this one.
        val cid = "messaging:o2o-gamefriends-" + System.nanoTime()
        val channel = client.channel(cid).create(listOf("nila-gamefriends")).execute().data()
        // The name is set on the member of the returned channel object, and the friend's row is
        // later expected to show it.
        channel.members.first { it.userId == "nila-gamefriends" }.user.name = "Nila"
        // The stored user id matches the connected chat user.
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_ID", "tara-gamefriends")
        @Suppress("UNCHECKED_CAST")
        val feed = backend.state["games"] as MutableList<Map<String, Any>>
        // The list is cleared so the Games page lists exactly this game; the wait for itemCount ==
        // 1 depends on that.
        feed.clear()
        feed.add(mapOf("id" to "g7", "code" to "ludo", "url" to "https://games.example/ludo", "name" to mapOf("en" to "Ludo"),
            "description" to mapOf("en" to ""), "isPortrait" to true, "isMultiplayer" to true, "minPlayer" to 2, "maxPlayer" to 4,
            "assets" to mapOf("cover" to "", "wall" to "", "square" to "", "thumb" to "", "brick" to "")))

        // The game details as the games page of home's chat tab opens them for the game's card.
        val games = HomeChatTab(0).also { chatTab = it }.page<GamesFragment>().binding!!.allGamesRecycler
        assertTrue(Device.waitUntil({ games.adapter?.itemCount == 1 }, 5000))
        row(games, 0).performClick()
        // The details screen is built from the intent that the card click started on the tab's
        // host activity.
        val details = Robolectric.buildActivity(GameDetailsActivity::class.java, shadowOf(chatTab!!.activity).nextStartedActivity)
            .setup().also { detailsScreen = it }.get()
        // Calling showInviteFriendDialog directly shows the sheet without the contacts permission
        // request that the play-with-friends button makes.
        details.showInviteFriendDialog()
        val sheet = ShadowDialog.getLatestDialog()
        // The friends button must close the sheet and start GameFriendsActivity from the details
        // screen.
        sheet.findViewById<View>(app.selravo.R.id.button_friends_on_selravo).performClick()
        assertTrue(!sheet.isShowing)
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(GameFriendsActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(GameFriendsActivity::class.java, intent).setup()
        try {
            val screen = controller.get()
            // The source value comes from the intent that the details screen started.
            assertEquals("game_detail_screen", screen.source)
            val list = screen.binding.gamesList
            // The client may list other channels too, so the wait looks for this cid, and the row
            // is found by its index rather than assumed to be first.
            assertTrue(Device.waitUntil({ screen.friendsAdapter.currentList.any { it.cid == cid } }, 5000))
            val position = screen.friendsAdapter.currentList.indexOfFirst { it.cid == cid }
            val friendRow = row(list, position)
            assertEquals("Nila", friendRow.findViewById<android.widget.TextView>(app.selravo.R.id.tv_friend_name).text.toString())

            // The pick must start the chat with the channel id, the other member's id and a
            // match-result event holding the game.
            friendRow.performClick()
            val chat = shadowOf(screen).nextStartedActivity
            assertEquals(OneToOneMessageListActivity::class.java.name, chat.component!!.className)
            assertEquals(cid, chat.getStringExtra("channel_id"))
            val data = chat.getParcelableExtra<OneToOneMessageListModels.MessageListData>("MESSAGE_LIST_DATA")!!
            assertEquals("nila-gamefriends", data.otherMemberId)
            assertEquals("ludo", data.matchResultEvent!!.gameEntity.code)

            // The chat picks the game for an invite, and the send button sends it to the friend.
            val chatController = Robolectric.buildActivity(OneToOneMessageListActivity::class.java, chat).setup()
            try {
                val chatScreen = chatController.get()
                val input = chatScreen.binding.messageInputBoxContainer.binding
                // Before sending, two things must be ready: the chat's view model has loaded the
                // channel, and the input's status line shows the invite built from the sender's
                // name and the game's name.
                assertTrue(Device.waitUntil({ chatScreen.friendGameViewModel.channel.value != null &&
                    input.statusText.text.toString() == "Tara invited you to play Ludo" }, 5000))
                input.sendButton.performClick()
                // Each watch re-reads the channel; the wait ends when any message exists, and
                // single() then fails if more than one was sent.
                assertTrue(Device.waitUntil({ client.channel(cid).watch().execute().data().messages.isNotEmpty() }, 5000))
                val invite = client.channel(cid).watch().execute().data().messages.single()
                assertEquals("Tara invited you to play Ludo", invite.text)
                // The message is tagged through extraData as a multiplayer game invite.
                assertEquals("multi_player_game", invite.extraData["message_category"])
            } finally {
                // The chat screen is torn down before the friends screen's finally block runs.
                chatController.pause().stop().destroy()
            }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // With no chats yet, the list offers the suggested friends; picking one starts a chat with them, which
    // opens with the game
    @Test
    fun aSuggestedFriendPickedForTheGameGetsANewChatWithTheGame() {
        val backend = Device.start("sam-gamefriendss")
        @Suppress("UNCHECKED_CAST")
        val profiles = backend.state["profiles"] as MutableMap<String, Map<String, Any>>
        // Ria's phone number is the one synced as a contact below, which is what lets her be
        // suggested.
        profiles["ria-gamefriendss"] = mapOf("userName" to "Ria", "phoneNo" to "9833333333")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val prefs = SharedPreferenceHelper(context)
        prefs.putString("KEY_USER_ID", "sam-gamefriendss")
        // The chat client connects as Sam, but no channel is made, so Sam has no chats.
        ChatClient.instance().connectUser(User(id = "sam-gamefriendss", name = "Sam")).execute()
        val sync = ContactSyncRepository(ApiClient.newClient("https://api.example/").create(OnboardingApi::class.java),
            prefs, SpUtils(context), EmulatorDetector(context))
        onMain { sync.syncContacts(listOf(ChannelProperty("1", "9833333333", "Ria", false))) }
        // The game is built directly, skipping home and details; the search test leaves out
        // maxTimeout and uses the constructor's default.
        val ludo = GameEntity("g7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4, maxTimeout = 45)
        // The extras mirror what the details screen passes, and the cast selects the Parcelable
        // overload of putExtra.
        val intent = android.content.Intent(context, GameFriendsActivity::class.java)
            .putExtra("SOURCE", "game_detail_screen").putExtra("GAME_ENTITY", ludo as android.os.Parcelable)

        val controller = Robolectric.buildActivity(GameFriendsActivity::class.java, intent).setup()
        try {
            val screen = controller.get()
            assertTrue(Device.waitUntil({ screen.friendsAdapter.currentList.any { it.userId == "ria-gamefriendss" } }, 5000))
            val ria = screen.friendsAdapter.currentList.first { it.userId == "ria-gamefriendss" }
            // With no chat with Ria, she can appear only as a suggested friend.
            assertTrue(ria.isSuggestedFriend)
            row(screen.binding.gamesList, screen.friendsAdapter.currentList.indexOf(ria)).performClick()

            // Starting the chat is not checked right after the click; the test polls until a start
            // is recorded.
            assertTrue(Device.waitUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 5000))
            val chat = shadowOf(screen).nextStartedActivity
            assertEquals(OneToOneMessageListActivity::class.java.name, chat.component!!.className)
            val data = chat.getParcelableExtra<OneToOneMessageListModels.MessageListData>("MESSAGE_LIST_DATA")!!
            assertEquals("ria-gamefriendss", data.otherMemberId)
            assertEquals("ludo", data.matchResultEvent!!.gameEntity.code)
            // The channel named by the started intent must already exist and hold exactly the two
            // members.
            val members = ChatClient.instance().channel(chat.getStringExtra("channel_id")!!).watch().execute().data()
                .members.map { it.userId }.toSet()
            assertEquals(setOf("sam-gamefriendss", "ria-gamefriendss"), members)
            // The progress bar must be hidden once the chat has started.
            assertEquals(View.GONE, screen.binding.progressBar.visibility)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // The search box narrows the chat friends to the names holding the typed text
    @Test
    fun aTypedQueryNarrowsTheFriendsList() {
        Device.start("leo-gamefriendsq")
        val client = ChatClient.instance()
        client.connectUser(User(id = "leo-gamefriendsq", name = "Leo")).execute()
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_ID", "leo-gamefriendsq")
        // Each friend gets a separate channel with a unique id, and the member name is set on the
        // returned object so the list can show it.
        for ((id, name) in listOf("ann-gamefriendsq" to "Anita", "bob-gamefriendsq" to "Bobby", "han-gamefriendsq" to "Hannah")) {
            val channel = client.channel("messaging:o2o-$id-" + System.nanoTime()).create(listOf(id)).execute().data()
            channel.members.first { it.userId == id }.user.name = name
        }
        val ludo = GameEntity("g7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4)
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), GameFriendsActivity::class.java)
            .putExtra("SOURCE", "game_detail_screen").putExtra("GAME_ENTITY", ludo as android.os.Parcelable)

        val controller = Robolectric.buildActivity(GameFriendsActivity::class.java, intent).setup()
        try {
            val screen = controller.get()
            val names = { screen.friendsAdapter.currentList.map { it.name } }
            assertTrue(Device.waitUntil({ names().containsAll(listOf("Anita", "Bobby", "Hannah")) }, 5000))
            // AN matches Anita and Hannah but not Bobby, even though neither name contains AN in
            // capitals; the expected result therefore implies case-insensitive matching.
            screen.binding.etSearch.setText("AN")
            // The list is not read right after setText; the test waits for Bobby to drop out
            // before comparing the sorted names.
            assertTrue(Device.waitUntil({ !names().contains("Bobby") }, 5000, java.time.Duration.ofMillis(100)))
            assertEquals(listOf("Anita", "Hannah"), names().sorted())
            // Clearing the query must bring Bobby back.
            screen.binding.etSearch.setText("")
            assertTrue(Device.waitUntil({ names().contains("Bobby") }, 5000, java.time.Duration.ofMillis(100)))
            // Exactly three names remain, so clearing the query adds no duplicates and no other
            // entries.
            assertEquals(3, names().size)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

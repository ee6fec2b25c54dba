/*
 * Exercises the game-invite popup, FriendsGameNotificationDialog. The first test drives it through
 * ChatNotificationHandler.showNotification while the home chat tab is resumed, with messages that
 * carry message_category and game_info extras. It checks that an invite with malformed game_info
 * adds no dialog, then checks the popup's texts, and that Accept starts GamePlayActivity with
 * room, type and opponent extras before the dialog is removed. The second test shows the dialog
 * directly from a GameNotification argument and checks only the origin extra of the game it
 * starts. Both tests close the HomeChatTab in finally, so a failed assertion still tears it down.
 */
package app.lanravo.scene.friends.gameinvitedialog

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.revamp.application.Selravo
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.testing.Device
import com.google.gson.Gson
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import obfuscated.ChatNotificationHandler
import obfuscated.GroupEventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FriendsGameNotificationDialogTest {
    /**
     * The shared game; its Gson JSON becomes the invite's game_info extra, and its name Ludo is
     * what the popup is expected to show.
     */
    private val game = GameEntity("7", "ludo", "c.png", "w.png", "", emptyList(), "Ludo", "", "https://games.example/7", true, true)

    // game-invite popup
    @Test
    fun aFriendsGameInviteArrivingOnTheChatTabOpensThePopupAndAcceptingStartsTheGameWithTheFriend() {
        Device.start("asha")
        val client = ChatClient.instance()
        client.connectUser(User(id = "ravi", name = "Ravi")).execute()
        client.connectUser(User(id = "asha", name = "Asha")).execute()
        // Adding System.nanoTime to the channel id gives each run its own channel.
        val channel = client.createChannel("messaging", "game-" + System.nanoTime(), listOf("asha", "ravi"), emptyMap()).execute().data()
        val chat = HomeChatTab(1)
        try {
            // The popup is looked up in this tab's childFragmentManager, so the tab must be
            // resumed before any notification is handled.
            assertTrue(Device.waitUntil({ chat.tab.isResumed }, 5000))

            val handler = ChatNotificationHandler(ApplicationProvider.getApplicationContext<Selravo>(), GroupEventTracker())
            val fm = chat.tab.childFragmentManager
            // An invite whose game_info is not JSON shows nothing and throws nothing.
            val broken = Message(id = "m0", cid = channel.cid, text = "Ravi wants to play", user = User(id = "ravi", name = "Ravi"))
            broken.extraData["message_category"] = "multi_player_game"
            broken.extraData["game_info"] = "not json"
            handler.showNotification(channel, broken)
            // With a condition that is never true, waitUntil simply waits the full 300 ms, giving
            // an asynchronous dialog time to appear before the check that none did.
            Device.waitUntil({ false }, 300)
            assertNull(fm.findFragmentByTag("FriendsGameNotificationDialog"))

            // Ravi invites to a game: the chat SDK hands the new message to the app's notification handler.
            val invite = Message(id = "m1", cid = channel.cid, text = "Ravi wants to play Ludo", user = User(id = "ravi", name = "Ravi"))
            invite.extraData["message_category"] = "multi_player_game"
            // The game is serialized with Gson, so game_info holds the JSON text that the popup
            // turns back into the name Ludo.
            invite.extraData["game_info"] = Gson().toJson(game)
            handler.showNotification(channel, invite)

            // The dialog is added after showNotification returns, so the test waits for its
            // inflated view, which the TextView lookups below need.
            assertTrue(Device.waitUntil({ fm.findFragmentByTag("FriendsGameNotificationDialog")?.view != null }, 5000))
            val dialog = fm.findFragmentByTag("FriendsGameNotificationDialog") as FriendsGameNotificationDialog
            assertEquals("Ravi wants to play Ludo", dialog.requireView().findViewById<TextView>(R.id.tv_notification_text).text.toString())
            assertEquals("Ludo", dialog.requireView().findViewById<TextView>(R.id.tv_game_name).text.toString())

            // Accept starts the game in the friends' chat room of this invite, against Ravi, and closes the popup.
            dialog.requireView().findViewById<android.view.View>(R.id.accept_button).performClick()
            val game = shadowOf(chat.activity).nextStartedActivity
            assertEquals(GamePlayActivity::class.java.name, game.component!!.className)
            // The room id joins the game code ludo, the word chat and the invite's message id m1
            // with underscores: ludo_chat_m1.
            assertEquals("ludo_chat_m1", game.getStringExtra("ROOM_ID"))
            assertEquals("FriendsChat", game.getStringExtra("MULTIPLAYER_GAME_TYPE"))
            assertEquals("Ravi", game.getStringExtra("OTHER_PLAYER_NAME"))
            // Removing the dialog after Accept also happens asynchronously, hence the wait.
            assertTrue(Device.waitUntil({ fm.findFragmentByTag("FriendsGameNotificationDialog") == null }, 5000))
        } finally {
            chat.close()
        }
    }

    @Test
    fun acceptingAnInviteStartsTheGameAsAnInvitedOne() {
        Device.start("asha")
        val chat = HomeChatTab(0)
        try {
            val dialog = FriendsGameNotificationDialog()
            // The argument carries the invite text, the cid messaging:g1, the message id m1, the
            // sender's id and name, and the game, all under the key GAME_NOTIFICATION.
            dialog.arguments = bundleOf("GAME_NOTIFICATION" to FriendsGameNotificationModels.GameNotification("Ravi wants to play Ludo", "messaging:g1", "m1", "ravi", "Ravi", game))
            // The dialog is shown straight on the activity's supportFragmentManager, with no
            // notification handler involved, so only the intent that Accept builds is under test.
            dialog.show(chat.activity.supportFragmentManager, "invite")
            assertTrue(Device.waitUntil({ dialog.view != null }, 5000))
            dialog.requireView().findViewById<android.view.View>(R.id.accept_button).performClick()
            // GAME_ORIGIN set to GAME_INVITE marks the game as one started from an invite; the
            // result screen's test passes the same value.
            assertEquals("GAME_INVITE", shadowOf(chat.activity).nextStartedActivity.getStringExtra("GAME_ORIGIN"))
        } finally {
            chat.close()
        }
    }
}

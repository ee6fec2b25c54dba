/*
 * Launches ShareGameLinkActivity as the player-count screen would and checks that it shows the
 * game name. The screen starts GamePlayActivity with its own roomId and the "InviteFriends" mode.
 * Its invite link carries the game code. The backend only needs the ludo game seeded.
 */
package app.lanravo.scene.games.sharegamelink

import app.lanravo.testing.Device
import android.app.Activity
import android.widget.TextView
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import app.selravo.R
import app.selravo.standin.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The play-with-friends screen, as the player-count screen launches it, shows the game, gets a room and its
 * invite link from the games service and starts the game in that room.
 */
@RunWith(RobolectricTestRunner::class)
class ShareGameLinkActivityTest {
    @Test
    fun roomIsCreatedAndTheGameStartsInIt() {
        val backend = Backend.start()
        @Suppress("UNCHECKED_CAST")
        (backend.state["games"] as MutableList<Map<String, Any>>).add(mapOf("id" to "7", "code" to "ludo", "name" to "Ludo"))
        val game = GameEntity("7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo?x=1",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4)
        val playerCount = Robolectric.buildActivity(Activity::class.java).create().get()
        // The launch helper builds the intent, which is then read back from the caller's shadow.
        ShareGameLinkActivity.launch(playerCount, "select_players", game)
        val controller = Robolectric.buildActivity(ShareGameLinkActivity::class.java, shadowOf(playerCount).nextStartedActivity).setup()
        val activity = controller.get()
        assertEquals("Ludo", activity.findViewById<TextView>(R.id.tv_game_name).text.toString())

        var next = shadowOf(activity).nextStartedActivity
        // The game screen starts only after the room and link arrive, so the test polls for up to
        // 10 s and keeps the first intent found.
        Device.waitUntil({ next = next ?: shadowOf(activity).nextStartedActivity; next != null }, 10_000)
        assertEquals(GamePlayActivity::class.java.name, next.component!!.className)
        // The room id the screen holds is the one passed on to the game screen.
        assertEquals(activity.roomId, next.getStringExtra(GamePlayActivity.EXTRA_ROOM_ID))
        assertEquals("InviteFriends", next.getStringExtra(GamePlayActivity.EXTRA_MULTIPLAYER_GAME_TYPE))
        // The invite link starts with the app's own GAME_JOYSTICK scheme and host, followed by the
        // game code and an info parameter.
        assertEquals(true, activity.inviteLink.startsWith("selravo://GAME_JOYSTICK/ludo?info="))
        controller.close()
    }
}

/*
 * Checks the mode screen's "play with app users" path. The game is shown by name, and clicking
 * frameBottom makes the backend create a room for the game code. GamePlayActivity is then started
 * with that room id and the app-users multiplayer mode. The room check reads the backend's
 * gameRooms map directly.
 */
package app.lanravo.scene.games.playwithoption

import android.app.Activity
import android.os.Looper
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.testing.Device
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game's mode screen shows the game; "play with app users" asks games.example for a room for the game
 * and starts the game in that room in the app-users mode.
 */
@RunWith(RobolectricTestRunner::class)
class PlayWithOptionsActivityTest {
    @Test
    fun playingWithAppUsersStartsTheGameInANewRoom() {
        // game details & mode
        val backend = Device.start("501")
        @Suppress("UNCHECKED_CAST")
        (backend.state["games"] as MutableList<Map<String, Any>>).add(mapOf("id" to "7", "code" to "ludo", "name" to "Ludo"))
        val game = GameEntity("7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo?x=1",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4)
        val details = Robolectric.buildActivity(Activity::class.java).create().get()
        PlayWithOptionsActivity.start(details, game, 0)
        val controller = Robolectric.buildActivity(PlayWithOptionsActivity::class.java, shadowOf(details).nextStartedActivity)
            .setup()
        val activity = controller.get()
        // Idling lets the binding fill in the game name before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ludo", activity.binding.tvName.text.toString())

        activity.binding.frameBottom.performClick()
        // The intent may already be there after the click; otherwise the wait polls for up to 4 s
        // and keeps the first one found.
        var next = shadowOf(activity).nextStartedActivity
        Device.waitUntil({ next = next ?: shadowOf(activity).nextStartedActivity; next != null }, 4000)
        assertEquals(GamePlayActivity::class.java.name, next.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val rooms = backend.state["gameRooms"] as Map<String, Map<String, Any>>
        val roomId = next.getStringExtra(GamePlayActivity.EXTRA_ROOM_ID)
        // The room id from the intent must be a key in the backend's rooms, and the room's
        // gameCode must be ludo.
        assertEquals("ludo", rooms[roomId]!!["gameCode"])
        // The mode travels as the enum constant's name string.
        assertEquals(GamePlayActivity.MultiplayerMode.PlayWithSelravoUsers.name,
            next.getStringExtra(GamePlayActivity.EXTRA_MULTIPLAYER_GAME_TYPE))
        controller.close()
    }
}

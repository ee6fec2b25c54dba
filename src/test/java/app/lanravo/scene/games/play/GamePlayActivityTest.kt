/*
 * Covers two ways the game screen is used. In the first, the mode screen's "play with app users"
 * action creates a room, and GamePlayActivity then loads the game URL with the room encoded in it
 * and logs that exact URL. In the second, a match_result message without a players list is posted
 * through the bridge, and the test checks that the play screen finishes and the result screen
 * opens and stays open.
 */
package app.lanravo.scene.games.play

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.matchresult.MatchResultActivity
import app.lanravo.scene.games.playwithoption.PlayWithOptionsActivity
import app.lanravo.testing.Device
import app.selravo.R
import obfuscated.GameMessageBridge
import obfuscated.SharedPreferenceHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game screen as the mode screen starts it ("play with app users"): the page of the game is loaded with
 * the room the games service made, and that URL is what the screen logs to games.example.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlayActivityTest {
    @Test
    fun aRoomGameLoadsThePageWithItsRoom() {
        // play a game
        val user = "player-" + System.nanoTime()
        val backend = Device.start(user)
        SharedPreferenceHelper(ApplicationProvider.getApplicationContext()).putString("KEY_USER_ID", user)
        @Suppress("UNCHECKED_CAST")
        (backend.state["games"] as MutableList<Map<String, Any>>).add(mapOf("id" to "7", "code" to "ludo", "name" to "Ludo"))
        val game = GameEntity("7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo?x=1",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4, maxTimeout = 45)
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        PlayWithOptionsActivity.start(caller, game, 0)
        val mode = Robolectric.buildActivity(PlayWithOptionsActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // Clicking frameBottom asks for a room and starts the game screen with its id.
        mode.get().binding.frameBottom.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one found is kept in
        // next and later polls do not overwrite it with null.
        assertTrue(Device.waitUntil({ next = next ?: shadowOf(mode.get()).nextStartedActivity; next != null }, 5000))
        val roomId = next!!.getStringExtra(GamePlayActivity.EXTRA_ROOM_ID)!!

        // Counting log calls beforehand means only a log sent by this play screen satisfies the
        // later wait.
        val logsBefore = backend.callsTo("/api/v1/gameLog").size
        val play = Robolectric.buildActivity(GamePlayActivity::class.java, next).setup()
        // Idling the main looper runs the queued work that loads the page into the WebView.
        shadowOf(Looper.getMainLooper()).idle()
        val url = shadowOf(play.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The game URL already has a query (x=1), so the room details are appended with "&".
        assertTrue(url, url.startsWith("https://games.example/ludo?x=1&roomDetails="))
        // The roomDetails value is Base64 (NO_WRAP) JSON; its roomId must match the room the mode
        // screen passed in.
        val room = JSONObject(String(Base64.decode(url.substringAfter("&roomDetails="), Base64.NO_WRAP)))
        assertEquals(roomId, room.getString("roomId"))
        assertTrue(Device.waitUntil({ backend.callsTo("/api/v1/gameLog").size > logsBefore }, 5000))
        @Suppress("UNCHECKED_CAST")
        val log = backend.callsTo("/api/v1/gameLog").last().request.json(Map::class.java) as Map<String, Any>
        // The logged gameUrl is the full loaded URL, room details included.
        assertEquals(url, log["gameUrl"])
        play.destroy()
        mode.destroy()
    }

    @Test
    fun aMatchResultWithoutPlayersOpensTheResultScreen() {
        // The game reports its match result without a players list
        Device.start("player-playr")
        val game = GameEntity("7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo?x=1",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4)
        val intent = Intent(ApplicationProvider.getApplicationContext(), GamePlayActivity::class.java)
            .putExtra(GamePlayActivity.EXTRA_SOURCE, "games").putExtra(GamePlayActivity.EXTRA_GAME_ENTITY, game)
            .putExtra(GamePlayActivity.EXTRA_ROOM_ID, "room-1").putExtra(GamePlayActivity.EXTRA_MULTIPLAYER_GAME_TYPE, "")
        val play = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup()
        val bridge = shadowOf(play.get().findViewById<WebView>(R.id.web_view)).getJavascriptInterface("BRIDGE") as GameMessageBridge
        // The message has an event and matchId but no players field.
        bridge.postMessage("""{"event":"match_result","matchId":"m1"}""")
        // Idling lets the screen act on the message before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(play.get()).nextStartedActivity
        assertEquals(MatchResultActivity::class.java.name, next.component!!.className)
        // The play screen finishes once it has handed over to the result screen.
        assertTrue(play.get().isFinishing)
        val result = Robolectric.buildActivity(MatchResultActivity::class.java, next).setup()
        // The result screen, built from that intent, does not finish itself even though the
        // message had no players list.
        assertTrue(!result.get().isFinishing)
        result.destroy()
        play.destroy()
    }
}

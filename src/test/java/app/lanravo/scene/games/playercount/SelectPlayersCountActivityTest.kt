/*
 * Follows the player-count screen from showing the game to the play-with-friends screen. Tapping
 * the three-player option plays a tick animation with the buttons disabled. The screen then starts
 * ShareGameLinkActivity with a copy of the game whose minimum and maximum players are both 3. That
 * screen's link request carries the game code and a count of 3.
 */
package app.lanravo.scene.games.playercount

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity
import app.lanravo.testing.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The player-count screen shows the game; picking a count plays the tick, then opens the play-with-friends
 * screen for a room of exactly that many players, which asks games.example for a link for that count.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPlayersCountActivityTest {
    @Test
    fun pickingThreePlayersOpensTheShareScreenForAThreePlayerRoom() {
        // player count
        val backend = Device.start("502")
        @Suppress("UNCHECKED_CAST")
        (backend.state["games"] as MutableList<Map<String, Any>>).add(mapOf("id" to "9", "code" to "carrom", "name" to "Carrom"))
        // Only link requests made after this count are attributed to this test.
        val before = backend.callsTo("/api/v2/playWithFriendsLink").size
        val game = GameEntity("9", "carrom", "", "", "", emptyList(), "Carrom", "", "https://games.example/carrom",
            isPortrait = true, isMultiplayer = true, minPlayers = 2, maxPlayers = 4, maxTimeout = 30)
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectPlayersCountActivity::class.java)
            .putExtra("SOURCE", "game_detail_screen").putExtra("GAME_ENTITY", game as Parcelable)
        val playerCount = Robolectric.buildActivity(SelectPlayersCountActivity::class.java, intent).setup()
        val screen = playerCount.get()
        // Pending data bindings are executed so the title holds the game name before it is read.
        screen.binding.executePendingBindings()
        assertEquals("Carrom", screen.binding.titleView.text.toString())

        // The thumbnail is the three-player choice; its tick view is the one expected to become
        // visible.
        screen.binding.thumbnailView.performClick()
        // The buttons stay locked while the tick plays.
        assertEquals(View.VISIBLE, screen.binding.lottieTickThreePlayer.visibility)
        assertTrue(!screen.binding.badgeView.isEnabled && !screen.binding.imageView.isEnabled)
        var next: Intent? = null
        // The screen only moves on after the tick, so the test polls every 100 ms for up to 5 s.
        assertTrue(Device.waitUntil({ next = next ?: shadowOf(screen).nextStartedActivity; next != null }, 5000, Duration.ofMillis(100)))
        assertEquals(ShareGameLinkActivity::class.java.name, next!!.component!!.className)
        assertEquals("select_players_count", next!!.getStringExtra("SOURCE"))
        val picked = next!!.getParcelableExtra<GameEntity>("GAME_ENTITY")!!
        // Both the minimum and the maximum are set to the picked count, so the room is for exactly
        // 3 players.
        assertEquals(listOf("carrom", 3, 3), listOf(picked.code, picked.minPlayers, picked.maxPlayers))
        // The badge is enabled again once the next screen has been started.
        assertTrue(screen.binding.badgeView.isEnabled)

        val share = Robolectric.buildActivity(ShareGameLinkActivity::class.java, next).setup()
        assertTrue(Device.waitUntil({ backend.callsTo("/api/v2/playWithFriendsLink").size > before }, 5000))
        @Suppress("UNCHECKED_CAST")
        val body = backend.callsTo("/api/v2/playWithFriendsLink").last().request.json(Map::class.java) as Map<String, Any>
        // playersCount is read as a Number and converted to Int, because the parsed JSON number
        // need not be an Int.
        assertEquals(listOf("carrom", 3), listOf(body["gameCode"], (body["playersCount"] as Number).toInt()))
        share.destroy()
        playerCount.close()
    }
}

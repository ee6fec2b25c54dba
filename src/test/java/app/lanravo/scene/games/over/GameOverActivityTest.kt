/*
 * Drives a single-player round from the play screen to the game-over screen. The test seeds a best
 * score of 120 and opens GamePlayActivity through its start helper. It waits for the best-score
 * request and for the view model to settle, then posts an "over" message through the page's
 * JavaScript bridge. It then checks that the score request was made, that the game-over screen
 * shows name, score and best, and that the stored best rose to 150.
 */
package app.lanravo.scene.games.over

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import app.lanravo.testing.Device
import app.selravo.R
import obfuscated.GameMessageBridge
import obfuscated.Resource2
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A single-player game that reports "over" through the page's bridge sends the score to scores.example and
 * opens the game-over screen, which shows the game, this round's score and the best score.
 */
@RunWith(RobolectricTestRunner::class)
class GameOverActivityTest {
    @Test
    fun gameOverSubmitsTheScoreAndShowsTheResult() {
        // game results
        val user = "player-" + System.nanoTime()
        // A user id made from nanoTime keeps this run's best-score entries apart from those of
        // other runs on the same backend.
        val backend = Device.start(user)
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPreferenceHelper(app).putString("KEY_USER_ID", user)
        @Suppress("UNCHECKED_CAST")
        val best = backend.state["bestScores"] as MutableMap<String, MutableMap<String, Long>>
        // The prior best of 120 is below this round's 150, so both the best shown and the stored
        // best are expected to become 150.
        best[user] = java.util.concurrent.ConcurrentHashMap(mapOf("ludo" to 120L))
        val game = GameEntity("7", "ludo", "", "", "", emptyList(), "Ludo", "", "https://games.example/ludo?x=1",
            isPortrait = true, isMultiplayer = false)

        val list = Robolectric.buildActivity(Activity::class.java).create().get()
        GamePlayActivity.start(list, "acme_games", game)
        // The play screen is built from the intent that the start helper fired, so it receives the
        // same extras a real launch would.
        val playScreen = Robolectric.buildActivity(GamePlayActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val play = playScreen.get()
        // The over message is posted only after the best-score request has gone out and the view
        // model's state is no longer Loading, so the round ends with a known best in place.
        Device.waitUntil({ backend.callsTo("/api/v1/getBestScore").isNotEmpty() }, 4000)
        Device.waitUntil({ play.viewModel.bestScoreState.value.let { it != null && it !is Resource2.Loading } }, 100)
        val web = play.findViewById<WebView>(R.id.web_view)
        // The screen registers this object under "BRIDGE" on its WebView; calling postMessage
        // directly stands in for the page's script.
        val bridge = shadowOf(web).getJavascriptInterface("BRIDGE") as GameMessageBridge
        // The metadata best of "100" is not what the screen shows; the assertions expect this
        // round's score of 150 as the best.
        bridge.postMessage("""{"state":"over","score":"150","gameCode":"ludo","leaderboard":{},"metadata":{"best":"100"}}""")
        Device.waitUntil({ backend.callsTo("/api/v2/score").isNotEmpty() }, 4000)

        // The game-over screen is started from the play screen after the score is posted.
        val next = shadowOf(play).nextStartedActivity
        assertEquals(GameOverActivity::class.java.name, next.component!!.className)
        val overScreen = Robolectric.buildActivity(GameOverActivity::class.java, next).setup()
        val over = overScreen.get()
        assertEquals("Ludo", over.findViewById<TextView>(R.id.tv_game_over_name).text.toString())
        assertEquals("150", over.findViewById<TextView>(R.id.tv_game_over_score).text.toString())
        assertEquals("150", over.findViewById<TextView>(R.id.tv_game_over_best).text.toString())
        // The backend's map now holds 150 for ludo, raised from the seeded 120.
        assertEquals(150L, best[user]!!["ludo"])
        // Both controllers are closed so the activities are destroyed before the next test.
        overScreen.close()
        playScreen.close()
    }
}

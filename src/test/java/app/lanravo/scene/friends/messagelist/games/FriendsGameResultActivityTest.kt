/*
 * Opens FriendsGameResultActivity with the extras of a finished two-player game and reads its
 * labels by view tag. Of the two players, the one with the lower rank number wins: Ravi, with rank
 * 1, is the winner and Asha, with rank 2, the loser. Pressing the third button has to start
 * finishing the activity.
 */
package app.lanravo.scene.friends.messagelist.games

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.Player
import app.lanravo.testing.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendsGameResultActivityTest {
    // A game between two friends ends: the result screen shows who won (the lower rank) and closes on its X
    @Test
    fun theResultScreenShowsTheWinnerAndTheLoserAndCloses() {
        Device.start("asha")
        val game = GameEntity("7", "ludo", "c.png", "w.png", "", emptyList(), "Ludo", "", "https://games.example/7", true, true)
        // The intent the game screen builds when a two-player game ends.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FriendsGameResultActivity::class.java)
            .putExtra("GAME_ENTITY", game)
            .putParcelableArrayListExtra("PLAYERS", arrayListOf(
                Player(gzpId = "asha", rank = 2, firstName = "Asha"), Player(gzpId = "ravi", rank = 1, firstName = "Ravi")))
            .putExtra("ROOM_ID", "messaging:game-result")
            .putExtra("GAME_ORIGIN", "GAME_INVITE")
        val controller = Robolectric.buildActivity(FriendsGameResultActivity::class.java, intent).setup()
        val activity = controller.get()
        val root = activity.binding.root
        // Views are found by tags of the form binding_N, so text(5) reads the TextView tagged
        // binding_5.
        fun text(tag: Int) = root.findViewWithTag<TextView>("binding_$tag").text.toString()
        assertEquals("Ludo", text(1))
        // Tags 5 and 2 hold the losing player's name and label; tags 11 and 7 below hold the
        // winner's.
        assertEquals(listOf("Asha", "Loser"), listOf(text(5), text(2)))
        assertEquals(listOf("Ravi", "Winner"), listOf(text(11), text(7)))

        activity.binding.thirdButton.performClick()
        // isFinishing becomes true as soon as finish() is called, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing)
        // close() takes the activity through the rest of its lifecycle.
        controller.close()
    }
}

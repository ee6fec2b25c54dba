/*
 * Shows the end-of-match screen from intent extras: a game entity, a session id, an optional
 * multiplayer type and a player list. The player list is ranked into a GameResult that fills the
 * binding's leaderboard item. That result is built lazily on its first read in onCreate, after the
 * view is inflated, and gets the user id through the Hilt view model's preference holder. onCreate
 * then logs a page-landing event and wires the exit, play-again and home buttons.
 */
package app.lanravo.scene.games.matchresult

import android.os.Bundle
import androidx.activity.viewModels
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ExitClickListener
import obfuscated.GameEventTracker
import obfuscated.GameResult
import obfuscated.HiltAppCompatActivity3
import obfuscated.MatchResultBinding
import obfuscated.PlayAgainClickListener
import obfuscated.PlayAgainClickListener2
import obfuscated.PlayerRankComparator

@AndroidEntryPoint
class MatchResultActivity : HiltAppCompatActivity3() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MatchResultBinding

    /**
     * The !! throws a NullPointerException on first read if the GAME_ENTITY extra is missing, and
     * that first read happens inside onCreate.
     */
    val gameEntity: GameEntity by lazy {
        intent.getParcelableExtra("GAME_ENTITY")!!
    }

    /**
     * Fails the same way on a missing SESSION_ID, at the point where the landing event is logged.
     */
    val sessionId by lazy {
        intent.getStringExtra("SESSION_ID")!!
    }

    /**
     * May be null; it is handed to the analytics call as it is.
     */
    val multiplayerGameType by lazy {
        intent.getStringExtra("MULTIPLAYER_GAME_TYPE")
    }

    private val viewModel by viewModels<MatchResultViewModel>()

    /**
     * Built on first read in onCreate. A missing or empty PLAYERS extra gives a result with only
     * the game's name.
     */
    private val matchResult by lazy {
        val repository = viewModel.repository
        val entity = gameEntity
        val players = intent.getParcelableArrayListExtra<Player>("PLAYERS") ?: arrayListOf()
        // Passed to getDecoratedName for every player placed in a slot.
        val userId = repository.sharedPreferenceHelper.getString("KEY_USER_ID", "")
        // The lowest rank wins; the other players keep their sorted order for the remaining slots
        val others = players.sortedWith(PlayerRankComparator<Player>()).toMutableList()
        // minByOrNull returns the first player holding the smallest rank, so when ranks tie, the
        // player sorted earlier becomes the winner.
        val winner = others.minByOrNull { it.rank }
            ?: return@lazy GameResult(gameName = entity.name, winnerName = "", winnerPhoto = "")
        // remove takes out one element equal to the winner, so the size of others counts the
        // remaining players and selects the branch below.
        others.remove(winner)
        // Slots hold at most four players; with five or more, the else branch places the first
        // three others and leaves the rest out.
        when (others.size) {
            0 -> GameResult(
                gameName = entity.name,
                winnerName = winner.getDecoratedName(userId),
                winnerPhoto = winner.photo ?: "",
            )
            // With two players, the runner-up fills the loser2 slot, and loser1 and loser3 are not
            // passed.
            1 -> {
                val second = others[0]
                // Two players with the same rank end in a tie
                val isTie = winner.rank == second.rank
                GameResult(
                    gameName = entity.name,
                    winnerName = winner.getDecoratedName(userId),
                    winnerPhoto = winner.photo ?: "",
                    loser2Name = second.getDecoratedName(userId),
                    loser2Photo = second.photo ?: "",
                    isDraw = isTie,
                )
            }
            // With three players, the loser1 and loser3 slots are used and loser2 is not passed.
            2 -> {
                val second = others[0]
                val third = others[1]
                GameResult(
                    gameName = entity.name,
                    winnerName = winner.getDecoratedName(userId),
                    winnerPhoto = winner.photo ?: "",
                    loser1Name = second.getDecoratedName(userId),
                    loser1Photo = second.photo ?: "",
                    loser3Name = third.getDecoratedName(userId),
                    loser3Photo = third.photo ?: "",
                )
            }
            else -> {
                val second = others[0]
                val third = others[1]
                val fourth = others[2]
                GameResult(
                    gameName = entity.name,
                    winnerName = winner.getDecoratedName(userId),
                    winnerPhoto = winner.photo ?: "",
                    loser1Name = second.getDecoratedName(userId),
                    loser1Photo = second.photo ?: "",
                    loser2Name = third.getDecoratedName(userId),
                    loser2Photo = third.photo ?: "",
                    loser3Name = fourth.getDecoratedName(userId),
                    loser3Photo = fourth.photo ?: "",
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects gameAnalytics during super.onCreate, so the logging call below has to stay
        // after it.
        super.onCreate(savedInstanceState)
        binding = MatchResultBinding.inflate(layoutInflater)
        setContentView(
            binding.root
        )

        // This is the first read of matchResult, so the ranking runs here, after the view model
        // and intent are available.
        binding.setLeaderboardItem(matchResult)
        gameAnalytics.logPageLanding(gameEntity, multiplayMode = multiplayerGameType, sessionId = sessionId)

        binding.exitButton.setOnClickListener(ExitClickListener(this, 1))
        binding.playAgainButton.setOnClickListener(PlayAgainClickListener(this, 2))
        binding.homeButton.setOnClickListener(PlayAgainClickListener2(this))
    }
}

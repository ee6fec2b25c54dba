/*
 * Shows the end-of-match screen for a two-player game started from a friends chat, using the game,
 * the player list and a room id passed in the launching intent. On first use, the lazy result
 * state reads the stored user id and splits the players into the user and the opponent. It then
 * compares their ranks and builds a UserSpecificGameResult for the layout. onCreate inflates the
 * layout, binds that state, logs a page-landing analytics event with the game details and wires
 * every button to back navigation. The companion flag tracks whether an instance is between
 * onResume and onPause.
 */
package app.lanravo.scene.friends.messagelist.games

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.matchresult.MatchResultViewModel
import app.lanravo.scene.games.play.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.ActivityFriendsGameResultBinding
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.AnalyticsTracker3
import obfuscated.FriendsGameResultActivity2
import obfuscated.ClickTrigger
import obfuscated.LifecycleNotificationCollector
import obfuscated.UserSpecificGameResult
import obfuscated.loadDrawable

@AndroidEntryPoint
class FriendsGameResultActivity : FriendsGameResultActivity2() {
    companion object {
        /**
         * Shared by all instances and readable from other classes; it is true only from onResume
         * until the next onPause.
         */
        var isResumed: Boolean = false
    }

    /**
     * Throws on first access, which happens in onCreate, if the launching intent carries no
     * GAME_ENTITY extra.
     */
    private val gameEntityProvider by lazy { intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!! }
    private val multiplayerGameType by lazy { intent.getStringExtra("MULTIPLAYER_GAME_TYPE") }
    /**
     * A missing ROOM_ID becomes an empty string, which is then logged as chat_message_id.
     */
    private val roomIdProvider by lazy { intent.getStringExtra("ROOM_ID") ?: "" }
    private val matchResultViewModel: MatchResultViewModel by viewModels()
    /**
     * Built once, on first access in onCreate; the PLAYERS extra must be present or the !! below
     * throws.
     */
    private val resultUiState by lazy {
        val viewModel = matchResultViewModel
        val entity = gameEntity
        val players = intent.getParcelableArrayListExtra<Player>("PLAYERS")!!
        val userId = viewModel.repository.sharedPreferenceHelper.getString("KEY_USER_ID", "")
        // The current user is the only player with the stored id, the opponent the only one without it
        val player = players.singleOrNull { it.gzpId == userId } ?: Player()
        // singleOrNull yields null when no player or more than one player matches, so a missing or
        // shared id makes that side fall back to an empty Player.
        val opponent = players.singleOrNull { it.gzpId != userId } ?: Player()
        val isDraw = player.rank == opponent.rank
        // A lower rank wins: user rank 1 against opponent rank 2 gives isWinner true and the win
        // image, while equal ranks give isDraw and the draw image.
        val isWinner = !isDraw && player.rank < opponent.rank
        val resultImageResId = when {
            isDraw -> R.drawable.ic_game_draw
            isWinner -> R.drawable.ic_game_win
            else -> R.drawable.ic_game_lose
        }
        // Labels, colours and badge strings depend on isWinner alone, so on a draw the opponent
        // side takes the winner values; isDraw is passed separately.
        val playerLabel = if (isWinner) {
            // Strips every exclamation mark from the winner string.
            resources.getString(R.string.winner).replace("!", "")
        } else {
            resources.getString(R.string.loser)
        }
        val opponentLabel = if (!isWinner) {
            resources.getString(R.string.winner).replace("!", "")
        } else {
            resources.getString(R.string.loser)
        }
        UserSpecificGameResult(
            entity.name,
            resultImageResId,
            isDraw,
            player.firstName ?: "",
            player.photo ?: "",
            playerLabel,
            if (isWinner) R.color.home_selected_yellow else R.color.peach_300,
            if (isWinner) "\ud83d\udc51" else "\ud83d\udca9",
            if (entity.isMultiplayer) "" else player.score.toString(),
            opponent.firstName ?: "",
            opponent.photo ?: "",
            opponentLabel,
            if (!isWinner) R.color.home_selected_yellow else R.color.peach_300,
            if (!isWinner) "\ud83d\udc51" else "\ud83d\udca9",
            if (!entity.isMultiplayer) opponent.score.toString() else ""
        )
    }

    private val gameEntity
        get() = gameEntityProvider
    private val roomId
        get() = roomIdProvider
    lateinit var binding: ActivityFriendsGameResultBinding


    @Inject
    lateinit var friendsAnalytics: AnalyticsTracker3

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFriendsGameResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reading resultUiState here forces the lazy result, and with it the intent extras, to be
        // evaluated.
        binding.ivResultStatus.setImageDrawable(
            binding.ivResultStatus.loadDrawable(resultUiState.resultImageResId)
        )
        binding.result = resultUiState
        val bundle = Bundle()
        // The page names are fixed, so this screen is always logged as match_end reached from
        // game_screen.
        bundle.putString(AnalyticsKey.current_page_name.name, "match_end")
        bundle.putString(AnalyticsKey.previous_page_name.name, "game_screen")
        bundle.putString("game_id", gameEntity.id)
        bundle.putString("game_code", gameEntity.code)
        bundle.putString("game_name", gameEntity.name)
        bundle.putString("game_type", if (gameEntity.isMultiplayer) "multiplayer" else "single_player")
        bundle.putString("chat_message_id", roomId)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.auto)
        // All three buttons leave the screen through the back path.
        binding.firstButton.setOnClickListener { onBackPressed() }
        binding.secondButton.setOnClickListener { onBackPressed() }
        binding.thirdButton.setOnClickListener { onBackPressed() }
        val fragmentManager = supportFragmentManager
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            LifecycleNotificationCollector().collect(this@FriendsGameResultActivity, fragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        Companion.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        Companion.isResumed = true
    }
}

/*
 * Shows a screen saying the other player is not available, for the game passed in GAME_ENTITY.
 * onCreate inflates the binding and sets up the toolbar and status bar. It chooses whether the
 * invite or the retry button is visible from the multiplayer mode and, for friend chats, from the
 * game origin. Last, it logs a page-landing analytics event for the no_match_found page.
 */
package app.lanravo.scene.games.noplayerfound

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.play.GamePlayActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.AnalyticsLogger3
import obfuscated.BaseScreenActivity
import obfuscated.NoPlayerFoundBackClickListener
import obfuscated.GameBundleHelper
import obfuscated.GameEventTracker
import obfuscated.GameOriginUtil
import obfuscated.NoPlayerFoundBinding
import obfuscated.NoPlayerFoundClickListener

@AndroidEntryPoint
class NoPlayerFoundActivity : BaseScreenActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    lateinit var binding: NoPlayerFoundBinding

    /**
     * The !! throws if GAME_ENTITY is missing; the first read is when the binding is given the
     * entity.
     */
    val gameEntity by lazy {
        intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!!
    }

    /**
     * When this is null or matches no known mode, both buttons keep the visibility set by the
     * layout.
     */
    val multiplayerGameType by lazy {
        intent.getStringExtra("MULTIPLAYER_GAME_TYPE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NoPlayerFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.setGameEntity(gameEntity)
        binding.inviteButton.setOnClickListener(NoPlayerFoundClickListener(this))
        // The retry button and the back icon each get their own NoPlayerFoundBackClickListener.
        binding.retryButton.setOnClickListener(NoPlayerFoundBackClickListener(this))

        window.statusBarColor = ContextCompat.getColor(this, R.color.mirage)

        setSupportActionBar(binding.toolbar)
        binding.icBack.setOnClickListener(NoPlayerFoundBackClickListener(this))

        // A missing or blank name is replaced by the R.string.player text in the message.
        val otherPlayerName = intent.getStringExtra("OTHER_PLAYER_NAME")

        binding.messageText.text = getString(
            R.string.user_x_is_not_available,
            if (otherPlayerName.isNullOrBlank()) getString(R.string.player) else otherPlayerName
        )

        // region configuring UI

        if (multiplayerGameType == GamePlayActivity.MultiplayerMode.InviteFriends.name) {
            // INVISIBLE hides the invite button but keeps its layout space.
            binding.retryButton.visibility = View.VISIBLE
            binding.inviteButton.visibility = View.INVISIBLE
        } else if (multiplayerGameType == GamePlayActivity.MultiplayerMode.PlayWithSelravoUsers.name) {
            binding.inviteButton.visibility = View.INVISIBLE
            binding.retryButton.visibility = View.VISIBLE
        } else if (multiplayerGameType == GamePlayActivity.MultiplayerMode.FriendsChat.name) {
            // Only the friends-chat mode looks at GAME_ORIGIN.
            val gameOrigin = intent.getStringExtra("GAME_ORIGIN")
            // Only an origin equal to GameOriginUtil.nameOf(2) shows invite; any other value,
            // including a missing extra, shows retry.
            if (gameOrigin == GameOriginUtil.nameOf(2)) {
                binding.inviteButton.visibility = View.VISIBLE
                binding.retryButton.visibility = View.INVISIBLE
            } else {
                binding.inviteButton.visibility = View.INVISIBLE
                binding.retryButton.visibility = View.VISIBLE
            }
        }

        // endregion

        // region logging no found user event

        val analytics = gameAnalytics
        val entity = gameEntity
        val gameType = multiplayerGameType
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.current_page_name.name, "no_match_found")
        // The innermost helper runs first, its result feeds putGameCodeAndName, and
        // getPlayerMode's return is stored under game_type; both helpers are given the same
        // bundle.
        bundle.putString(
            "game_type",
            analytics.getPlayerMode(
                GameBundleHelper.putGameCodeAndName(
                    bundle,
                    "game_code",
                    GameBundleHelper.putPreviousPageAndGameId(
                        AnalyticsKey.previous_page_name,
                        bundle,
                        "game_screen",
                        entity,
                        "game_id"
                    ),
                    entity,
                    "game_name"
                )
            )
        )
        // multiplayer_type is added only when a non-blank mode was passed.
        if (!gameType.isNullOrBlank()) {
            bundle.putString("multiplayer_type", analytics.getMulitplayerType(gameType))
        }
        // Sent only after every key is in the bundle, as a manual PAGE_LANDING event.
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, bundle, ClickTrigger.manual)

        // endregion
    }
}

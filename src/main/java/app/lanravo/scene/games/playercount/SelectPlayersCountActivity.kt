/*
 * Lets the user pick a player count for a game, logs the landing and the pick, then opens the
 * share-link screen for a room of that size. onCreate binds the intent's game entity, sets up the
 * toolbar and wires three clickable views. onPlayersCountSelected logs the click and plays a
 * Lottie animation with those views disabled. Only when the animation ends does it re-enable them
 * and launch ShareGameLinkActivity with a copy of the entity whose minimum and maximum both equal
 * the pick.
 */
package app.lanravo.scene.games.playercount

import android.animation.Animator
import android.os.Bundle
import android.view.View
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ActivityClickListener2
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BackButtonClickListener
import obfuscated.ClickTrigger
import obfuscated.GameBinding
import obfuscated.GameDetailsViewModel
import obfuscated.HiltAppCompatActivity3
import obfuscated.PlayerCountClickListener
import obfuscated.SelectTwoPlayersClickListener
import androidx.core.content.ContextCompat as ColorUtils

@AndroidEntryPoint
class SelectPlayersCountActivity : HiltAppCompatActivity3() {

    lateinit var binding: GameBinding

    @Inject
    lateinit var gameAnalytics: GameDetailsViewModel

    /**
     * The !! throws on first access if GAME_ENTITY is missing; onCreate reaches it when binding
     * the layout.
     */
    val gameEntity by lazy {
        intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.game = gameEntity

        window.statusBarColor = ColorUtils.getColor(this, R.color.mirage)
        setSupportActionBar(binding.toolbar)
        // Kept as a local because supportActionBar may be null; the up arrow is shown only when an
        // action bar exists.
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_ios_white)
        binding.toolbar.setNavigationOnClickListener(BackButtonClickListener(this))

        // Fails early if the analytics dependency was not injected
        gameAnalytics
        val gameId = gameEntity.id
        val gameCode = gameEntity.code
        val gameName = gameEntity.name

        // A missing SOURCE extra is logged as an empty previous page name.
        val sourcePage = intent.getStringExtra("SOURCE") ?: ""
        val params = Bundle()
        params.putString(AnalyticsKey.current_page_name.name, "select_players_count")
        params.putString(AnalyticsKey.previous_page_name.name, sourcePage)

        // Game fields use plain string keys; onPlayersCountSelected repeats the same page and game
        // fields, so both events describe the same screen and game.
        params.putString("game_id", gameId)
        params.putString("game_code", gameCode)
        params.putString("game_name", gameName)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.PAGE_LANDING, params, ClickTrigger.manual)
        binding.badgeView.setOnClickListener(SelectTwoPlayersClickListener(this))
        binding.thumbnailView.setOnClickListener(ActivityClickListener2(this, 1))
        binding.imageView.setOnClickListener(PlayerCountClickListener(this))
    }

    fun onPlayersCountSelected(playersCount: Int, lottieAnimationView: LottieAnimationView) {
        // Fails early if the analytics dependency was not injected
        gameAnalytics
        // Same reference as the lazy gameEntity, not a duplicate.
        val gameEntityCopy = gameEntity
        val sourcePage = intent.getStringExtra("SOURCE") ?: ""
        val params = Bundle()
        params.putString(AnalyticsKey.current_page_name.name, "select_players_count")
        params.putString(AnalyticsKey.previous_page_name.name, sourcePage)
        params.putString("game_id", gameEntityCopy.id)
        params.putString("game_code", gameEntityCopy.code)
        params.putString("game_name", gameEntityCopy.name)
        params.putString(AnalyticsKey.item_name.name, "btn_select_players")
        // item_type carries the chosen count, e.g. 2 for a two-player pick.
        params.putInt(AnalyticsKey.item_type.name, playersCount)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)

        lottieAnimationView.visibility = View.VISIBLE
        // Disabling the three pick views keeps a second selection from starting while the
        // animation plays.
        setButtonsEnabled(false)

        // Clears listeners from an earlier pick on the same view, so one animation end launches
        // the share screen only once.
        lottieAnimationView.removeAllAnimatorListeners()
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {}

            override fun onAnimationEnd(animator: Animator?) {
                setButtonsEnabled(true)
                lottieAnimationView.visibility = View.INVISIBLE
                // Both count fields take the pick, e.g. choosing 2 passes minPlayers = 2 and
                // maxPlayers = 2 (the room's size). copy leaves the stored gameEntity unchanged.
                ShareGameLinkActivity.Companion.launch(
                    this@SelectPlayersCountActivity,
                    "select_players_count",
                    gameEntity.copy(minPlayers = playersCount, maxPlayers = playersCount)
                )
            }

            override fun onAnimationCancel(animator: Animator?) {}
            override fun onAnimationRepeat(animator: Animator?) {}
        })
        // The share screen opens from onAnimationEnd, not here, so the launch waits for the
        // animation to finish.
        lottieAnimationView.playAnimation()
    }

    /**
     * Toggles exactly the three views that received click listeners in onCreate.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.badgeView.isEnabled = isEnabled
        binding.thumbnailView.isEnabled = isEnabled
        binding.imageView.isEnabled = isEnabled
    }

    companion object {

    }
}

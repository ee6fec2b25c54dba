/*
 * Shows a game's share-invite screen. The game and a source page name come from intent extras that
 * launch sets. onCreate binds the game to the layout and logs a page-landing analytics event. It
 * then subscribes ShareGameLinkObserver to the view model's invite-details results and starts the
 * fetch. The share button goes to ShareGameLinkClickListener, and both helpers receive this
 * activity instance.
 */
package app.lanravo.scene.games.sharegamelink

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger3
import obfuscated.BackPressClickListener
import obfuscated.BaseActivity
import obfuscated.ClickTrigger
import obfuscated.GameEventTracker
import obfuscated.GifLoaderDialog
import obfuscated.ShareGameLinkActivityBinding
import obfuscated.ShareGameLinkClickListener
import obfuscated.ShareGameLinkObserver

@AndroidEntryPoint
class ShareGameLinkActivity : BaseActivity() {
    lateinit var binding: ShareGameLinkActivityBinding
    private val viewModel by viewModels<ShareGameLinkViewModel>()
    val screenHelper by lazy { GifLoaderDialog(this, true) }

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    val gameEntity by lazy {
        // The !! throws if the extra is missing, so the activity must be started through launch or
        // another intent carrying a GameEntity under this key; being lazy, the read first happens
        // in onCreate.
        intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!!
    }

    /**
     * Starts empty, and nothing in this file assigns it; the same holds for roomId.
     */
    var inviteLink = ""

    var roomId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShareGameLinkActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.parseColor("#1C1C26")
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolBar.setNavigationIcon(R.drawable.ic_back_ios_white)
        binding.toolBar.setNavigationOnClickListener(BackPressClickListener(this))

        binding.setGameEntity(gameEntity)
        gameAnalytics.run {
            val id = gameEntity.id
            val code = gameEntity.code
            val name = gameEntity.name
            // Without a SOURCE extra, previous_page_name is logged as an empty string.
            val source = intent.getStringExtra("SOURCE") ?: ""
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.current_page_name.name, "start_game")
            bundle.putString(AnalyticsKey.previous_page_name.name, source)
            bundle.putString("game_id", id)
            bundle.putString("game_code", code)
            bundle.putString("game_name", name)
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.PAGE_LANDING,
                bundle,
                ClickTrigger.manual
            )
        }

        with(viewModel) {
            // The observer is bound to the activity lifecycle, so it receives the Loading, Success
            // or Failure values only while the activity is at least started.
            inviteDetailsResult.observe(this@ShareGameLinkActivity, ShareGameLinkObserver(this@ShareGameLinkActivity))
        }

        with(binding) {
            btnShareLink.setOnClickListener(ShareGameLinkClickListener(this@ShareGameLinkActivity))
            btnClose.setOnClickListener {
                finish()
            }
        }

        // This runs on every onCreate, including recreation after a configuration change, so each
        // recreation sends a new request even though the view model survives.
        viewModel.fetchInviteDetails(gameEntity.code, gameEntity.maxPlayers, gameEntity.maxTimeout)
    }

    companion object {
        /**
         * Puts in both extras that onCreate reads, so callers need not know the key strings.
         */
        fun launch(context: Context, source: String, gameEntity: GameEntity) {
            context.startActivity(Intent(context, ShareGameLinkActivity::class.java).apply {
                putExtra("SOURCE", source)
                putExtra("GAME_ENTITY", gameEntity)
            })
        }
    }
}

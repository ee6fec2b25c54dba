/*
 * Shows play-with options for one GameEntity taken from the launching Intent, binds it into the
 * layout and wires the toolbar back button and both frames to click listeners. It observes the
 * view model's optionsState and, depending on the ACTION extra, queues one follow-up runnable on a
 * frame.
 */
package app.lanravo.scene.games.playwithoption

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.ActivityLauncher
import obfuscated.ActivityNavClickListener
import obfuscated.BaseActivity
import obfuscated.GameListFragmentBinding
import obfuscated.GifLoaderDialog
import obfuscated.OptionsObserver
import obfuscated.PlayWithOptionsClickListener
import obfuscated.ScrollFrameBottomRunnable
import obfuscated.ShowTopHintRunnable
import obfuscated.ToolbarBackClickListener
import obfuscated.loadDrawable

@AndroidEntryPoint
class PlayWithOptionsActivity : BaseActivity() {

    lateinit var binding: GameListFragmentBinding
    val viewModel: PlayWithOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GameListFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = Color.parseColor("#1C1C26")
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_ios_white)

        binding.toolbar.setNavigationOnClickListener(ToolbarBackClickListener(this))
        binding.ivInviteFriends.run { background = loadDrawable(R.drawable.black_dot) }
        binding.ivPlayWithAppUsers.run { background = loadDrawable(R.drawable.black_dot) }

        // Reading entity here forces its lazy Intent lookup, so a launch without GAME_ENTITY fails
        // inside onCreate.
        binding.game = entity
        // Passing this activity as owner stops updates once its lifecycle is destroyed.
        viewModel.optionsState.observe(this, OptionsObserver(this))

        binding.frameTop.setOnClickListener(ActivityNavClickListener(this, 1))
        binding.frameBottom.setOnClickListener(PlayWithOptionsClickListener(this))

        // Action requested by the caller through the "ACTION" extra
        when(action) {
            // Values other than 1 or 2, including the default 0, queue nothing.
            1 -> {
                // post defers the runnable until after onCreate returns and the view is attached.
                binding.frameTop.post(ShowTopHintRunnable(this, 1))
            }

            2 -> {
                binding.frameBottom.post(ScrollFrameBottomRunnable(this))
            }
        }
    }

    @JvmField val sheetHelper = ActivityLauncher(this)


    val adapter by lazy { GifLoaderDialog(this, true) }

    /**
     * The not-null assertion throws when the extra is absent; start always supplies it.
     */
    val entity by lazy { intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!! }
    private val action by lazy { intent.getIntExtra("ACTION", 0) }


    companion object {
        /**
         * SOURCE is fixed to deeplink for every caller, whatever the origin.
         */
        fun start(context: Context, entity: GameEntity, action: Int) {
            context.startActivity(Intent(context, PlayWithOptionsActivity::class.java).apply {
                putExtra("SOURCE", "deeplink")
                putExtra("GAME_ENTITY", entity)
                putExtra("ACTION", action)
            })
        }
    }
}

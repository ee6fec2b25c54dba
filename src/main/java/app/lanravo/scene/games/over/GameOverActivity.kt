/*
 * Shows the end-of-game screen. It reads the current score, the best score and a GameEntity from
 * the launching intent, shows them through the binding and logs a landing event. Each of three
 * taps closes the screen: the two text views first log a named click, and the icon sets
 * RESULT_CANCELED.
 */
package app.lanravo.scene.games.over

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue

import app.lanravo.scene.games.list.GameEntity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.BaseActivity
import obfuscated.GameEventTracker
import obfuscated.ItemTextBinding

@AndroidEntryPoint
class GameOverActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ItemTextBinding

    /**
     * Throws if the intent lacks GAME_ENTITY or holds another Parcelable type; it resolves on the
     * first read of gameEntity, which happens in onCreate.
     */
    private val gameEntityLazy = lazy {
        intent.getParcelableExtra<Parcelable>("GAME_ENTITY")!! as GameEntity
    }

    private val sessionIdLazy = lazy {
        intent.getStringExtra("SESSION_ID")!!
    }

    val gameEntity by gameEntityLazy

    val sessionId by sessionIdLazy

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val inflate = ItemTextBinding.inflate(layoutInflater)
        binding = inflate
        setContentView(binding.root)
        binding.subtitle = intent.getStringExtra("CURRENT_SCORE")
        binding.title = intent.getStringExtra("BEST_SCORE")
        binding.description = gameEntity.name
        // orEmpty logs a missing score extra as an empty string rather than null.
        gameAnalytics.logPageLanding(
            gameEntity,
            binding.title.orEmpty(),
            binding.subtitle.orEmpty(),
            sessionId = sessionId
        )
        // Long scores get a smaller font so they fit
        if ((binding.title?.length ?: DEFAULT_INDEX) > 5) {
            // A best score of "123456" has length 6 and gets 38sp, while a null title counts as
            // DEFAULT_INDEX (0) and keeps the default size.
            binding.rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38F)
        }
        binding.iconView.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.titleView.setOnClickListener {
            gameAnalytics.logGameItemClick(
                "play_again_btn",
                gameEntity,
                binding.title.orEmpty(),
                binding.subtitle.orEmpty(),
                sessionId = sessionId
            )
            finish()
        }
        binding.subtitleView.setOnClickListener {
            gameAnalytics.logGameItemClick(
                "explore_more_games",
                gameEntity,
                binding.title.orEmpty(),
                binding.subtitle.orEmpty(),
                sessionId = sessionId
            )
            finish()
        }
    }
}

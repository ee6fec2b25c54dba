/*
 * Shows a non-dismissable quit-game confirmation in a dialog-style window and returns the user's
 * choice to the launching screen. onCreate styles the window, binds the intent's game entity, logs
 * a popup-view event and attaches listeners to three views. finishWithAction ends the screen with
 * RESULT_OK and an ACTION_TYPE extra.
 */
package app.lanravo.scene.games.play

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.GameEventTracker
import obfuscated.HiltAppCompatActivity4
import obfuscated.QuitGameClickListener
import obfuscated.QuitGameClickListener2
import obfuscated.QuitGameClickListener3
import obfuscated.RoundedAvatarBinding
import obfuscated.ToastUtils

@AndroidEntryPoint
class QuitGameConfirmationActivity : HiltAppCompatActivity4() {

    lateinit var binding: RoundedAvatarBinding

    @Inject
    lateinit var gameAnalytics: GameEventTracker

    /**
     * Read on first access; the !! throws if the GAME_ENTITY extra is absent, which first happens
     * in onCreate.
     */
    val gameEntity by lazy {
        intent.getParcelableExtra<GameEntity>("GAME_ENTITY")!!
    }

    /**
     * Each extra is read lazily and throws on first access if the launching intent lacks it.
     */
    val gameState by lazy { intent.getStringExtra("GAME_STATE")!! }
    val multiplayerType by lazy { intent.getStringExtra("MULTIPLAYER_TYPE")!! }
    val sessionId by lazy { intent.getStringExtra("SESSION_ID")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every release except API 26, where the requested orientation stays
        // unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val window = window
        if (window != null) {
            // One inset value applies to all four sides, leaving a margin around the drawn
            // background.
            window.setBackgroundDrawable(
                InsetDrawable(
                    ContextCompat.getDrawable(this, R.drawable.bg_quit_game_dialog),
                    ToastUtils.dpToPx(30f)
                )
            )
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = RoundedAvatarBinding.inflate(layoutInflater)
        binding.title = gameEntity.wallUrl

        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setFinishOnTouchOutside(false)

        // Fails early if the analytics dependency was not injected
        gameAnalytics
        val params = Bundle()
        params.putString(AnalyticsKey.popup_src.name, "device_back_button")
        params.putString(AnalyticsKey.popup_type.name, "quit_game_popup")
        // 0 marks the popup as not dismissable, matching the ignored back press and disabled
        // outside touch.
        params.putInt(AnalyticsKey.is_dismissable.name, 0)
        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.POPUP_VIEW, params, ClickTrigger.manual)

        binding.avatarImage.setOnClickListener(QuitGameClickListener(this))
        binding.primaryText.setOnClickListener(QuitGameClickListener2(this))
        binding.secondaryText.setOnClickListener(QuitGameClickListener3(this))
    }

    /**
     * Any action string is passed through unchanged; the caller reads it from the result intent's
     * ACTION_TYPE extra.
     */
    fun finishWithAction(actionType: String) {
        val intent = Intent().apply {
            putExtra("ACTION_TYPE", actionType)
        }
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * super is not called, so the back key never closes this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}

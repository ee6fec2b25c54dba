/*
 * Countdown that ticks once per second and writes the whole seconds remaining into the game
 * screen's overlay; finishing does nothing.
 */
package obfuscated

import android.os.CountDownTimer

import app.lanravo.scene.games.play.GamePlayActivity
import app.selravo.R

class GameCountdownTimer(
    millisInFuture: Long,
    private val activity: GamePlayActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 2500 ms shows 2.
        val seconds = millisUntilFinished / 1000
        activity.binding.matchingOverlay.remainingTime.text =
            activity.getString(R.string.x_sec, seconds)
    }

    override fun onFinish() {
    }
}

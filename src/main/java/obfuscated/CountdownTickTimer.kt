/*
 * An Android countdown that writes the remaining milliseconds into the view model's nudgeDelay on
 * every tick and sets showShare to true when it finishes.
 */
package obfuscated

import android.os.CountDownTimer
import kotlin.time.Duration.Companion.milliseconds

class CountdownTickTimer(
    private val viewModel: TrailNudgeViewModel,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        viewModel.showShare.set(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.nudgeDelay = millisUntilFinished
    }
}

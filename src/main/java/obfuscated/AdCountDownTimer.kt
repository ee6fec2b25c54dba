package obfuscated

import android.os.CountDownTimer
import app.lanravo.scene.exitAds.ExitAdsViewModel

/**
 * The exit ad's countdown, started each time the ad player is ready: it runs [millisInFuture]
 * in steps of [intervalMillis], showing the whole seconds left in the countdown text and ring,
 * and at the end hides the countdown, shows the skip button and lets back leave the ad.
 */
class AdCountDownTimer(
    private val model: ExitAdsViewModel,
    millisInFuture: Long,
    intervalMillis: Long
) : CountDownTimer(millisInFuture, intervalMillis) {

    override fun onTick(millisUntilFinished: Long) {
        // Rounded up, so 4,200 ms left shows 5.
        val secondsLeft = ((millisUntilFinished + 999) / 1000).toInt()
        model.messageFlow.set(secondsLeft.toString())
        model.countdownText.set(secondsLeft)
    }

    override fun onFinish() {
        model.countdownText.set(0)
        model.isCtaVisible.set(false)
        model.isSkippable.set(true)
        model.canExit = true
    }
}

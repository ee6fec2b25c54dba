package obfuscated

import android.os.CountDownTimer
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written from the TV page (it stood nowhere): an image spotlight stays 5 s; the progress bar follows the time
 * left and the carousel then moves on to the next item (SpotlightScrollAction).
 */
class SpotlightCountdownTimer(private val fragment: SelravoTvPageHomeFragment) :
    CountDownTimer(DURATION_MS, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        val progress = ((DURATION_MS - millisUntilFinished) * 100 / DURATION_MS).toInt()
        fragment.binding?.trailerProgress?.setCurrentProgress(progress)
    }

    override fun onFinish() {
        if (fragment.binding == null) return
        fragment.binding!!.trailerProgress.setCurrentProgress(100)
        SpotlightScrollAction(fragment).invoke()
    }

    companion object {
        const val DURATION_MS = 5000L
    }
}

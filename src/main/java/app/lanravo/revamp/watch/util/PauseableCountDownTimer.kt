/*
 * CountDownTimer that runs the given callback when the countdown ends and does nothing on each
 * tick; starting and cancelling come from the base class.
 */
package app.lanravo.revamp.watch.util

import android.os.CountDownTimer

class PauseableCountDownTimer(millisInFuture : Long,
                              countDownInterval : Long,
                              val finishCallback: () -> Unit)
    : CountDownTimer(millisInFuture, countDownInterval){


    var pauseDelay: Long = 3000

    var isPaused = false




    override fun onFinish() {
        finishCallback()
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}

package app.lanravo.revamp.features.lifestyletracker.alarm

import app.lanravo.revamp.application.Selravo
import obfuscated.CancelWorkRunnable2
import obfuscated.WorkRequestState

object AlarmUtil {
    /**
     * Only queues the cancellation, so it may still be running when this returns.
     */
    fun resetWaterAlarms() {
        val workState = WorkRequestState.getInstance(Selravo.context)
        // Runs the cancellation on the work executor's background thread
        val runnable = CancelWorkRunnable2(workState)
        workState.taskExecutor.execute(runnable)
    }
}

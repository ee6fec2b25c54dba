/*
 * Runnable that flushes one app event through the custom events sender with the custom app events
 * reason, recording any failure against the sender or the task instead of throwing.
 */
package obfuscated

class FlushAppEventsTask(val applicationId: String,
                         val events: AppEvent
) : Runnable {

    override fun run() {
        // Skips the run once an exception has been recorded for this task.
        if (ExceptionShield.isReported(this)) {
            return
        }

        try {
            val eventList = listOf(events)

            if (!ExceptionShield.isReported(CustomEventsSender::class.java)) {
                try {
                    val flushController = CustomEventsSender.flushController
                    flushController.flush(CustomEventsSender.FlushReason.CUSTOM_APP_EVENTS, applicationId, eventList)
                } catch (th: Throwable) {
                    ExceptionShield.recordException(th, CustomEventsSender::class.java)
                }
            }
        } catch (th: Throwable) {
            ExceptionShield.recordException(th, this)
        }
    }
}

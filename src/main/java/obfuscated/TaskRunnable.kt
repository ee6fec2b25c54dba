/*
 * Runs the wrapped task unless ExceptionShield has flagged this runnable or DeferredTask. Failures
 * from the task are recorded against DeferredTask, and any other failures against this runnable.
 */
package obfuscated

class TaskRunnable(val task: DeferredTask) : Runnable {

	override fun run() {
		if (ExceptionShield.isReported(this)) return
		try {
			if (!ExceptionShield.isReported(DeferredTask::class.java)) {
				try {
					task.execute()
				} catch (e: Throwable) {
					ExceptionShield.recordException(e, DeferredTask::class.java)
				}
			}
		} catch (e: Throwable) {
			ExceptionShield.recordException(e, this)
		}
	}

}

/*
 * Flushes the shared session unless already reported, recording any throwable instead of
 * rethrowing it.
 */
package obfuscated

object SafeFlushTask : Runnable {
    override fun run() {
        if (ExceptionShield.isReported(this)) return
        try {
            SessionHolder.instance.flush()
        } catch (t: Throwable) {
            ExceptionShield.recordException(t, this)
        }
    }
}

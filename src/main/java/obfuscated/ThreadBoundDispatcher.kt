/*
 * Subclasses supply a thread. Delayed resumes go to dk1.u.V0 unless a subclass overrides this.
 */
package obfuscated

internal abstract class ThreadBoundDispatcher : q62() {
    abstract val thread: Thread

    open fun scheduleResumeAfterDelay(timeMillis: Long, continuation: r62.c) {
        dk1.u.V0(timeMillis, continuation)
    }
}

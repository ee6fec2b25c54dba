/*
 * Copies its host's listener set into a list and passes that list, with a task, to the host's
 * notifyListeners. Every step is skipped when ExceptionShield reports the dispatcher or the host
 * class, and any Throwable is recorded against that same key rather than thrown.
 */
package obfuscated

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

internal class ListenerDispatcher constructor(
    owner: ListenerHost
) : Runnable {

    @JvmField
    val owner: ListenerHost
    @JvmField
    val task: Runnable = NoOpRunnable.INSTANCE

    override fun run() {
        if (ExceptionShield.isReported(this@ListenerDispatcher)) return
        try {
            val host = this.owner
            // Each access to the host is guarded on its own; a guarded access that is skipped leaves the value unset.
            var listeners: CopyOnWriteArraySet<*>? = null
            if (!ExceptionShield.isReported(ListenerHost::class.java)) {
                try {
                    listeners = host.listeners
                } catch (th: Throwable) {
                    ExceptionShield.recordException(th, ListenerHost::class.java)
                }
            }
            // When the read above was skipped or threw, listeners is null and this constructor
            // throws. The outer catch then records that against the dispatcher, so notifyListeners
            // is not reached. Otherwise the copy fixes the list for this pass.
            val snapshot = ArrayList<Any?>(listeners)
            val task = this.task
            if (!ExceptionShield.isReported(ListenerHost::class.java)) {
                try {
                    host.notifyListeners(snapshot, task)
                } catch (th: Throwable) {
                    ExceptionShield.recordException(th, ListenerHost::class.java)
                }
            }
        } catch (th: Throwable) {
            ExceptionShield.recordException(th, this@ListenerDispatcher)
        }
    }

    init {
        this.owner = owner
    }
}

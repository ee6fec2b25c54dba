/*
 * Turns start calls into a temporary active state: each start sets it active and schedules it
 * inactive after one second, and becoming active launches a PeriodicTaskLoop.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedStateController(
    private val onStart: () -> Unit,
    private val onDispose: () -> Unit
) : ActiveStateSource {
    private var startJob: Job? = null
    private var delayJob: Job? = null
    private var active = false
    private val scope = CoroutineScope(AppDispatchers.dispatcher)

    override fun start() {
        if (!active) {
            setActive(true)
        }
        // Cancelling the previous timer makes repeated starts extend the active period rather than
        // end it early.
        startJob?.cancel()
        startJob = scope.launch {
            delay(1000) // Equivalent to delay(1.seconds)
            setActive(false)
        }
    }

    fun stop() {
        // Cancels all child coroutines of the scope, timer and loop alike, before onDispose runs.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
        if (active) {
            setActive(false)
        }
        onDispose()
    }

    fun setActive(value: Boolean) {
        active = value
        if (value) {
            delayJob?.cancel()
            delayJob = scope.launch {
                PeriodicTaskLoop(this@DelayedStateController)
            }
        }
    }
}

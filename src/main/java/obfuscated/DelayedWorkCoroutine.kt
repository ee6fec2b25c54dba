package obfuscated

import kotlinx.coroutines.delay

// Runs the given work after a fixed 300 ms delay.
internal class DelayedWorkCoroutine(
    private val scheduler: TaskScheduler,
    private val work: suspend () -> Unit
) {
    suspend fun run() {
        // delay is cancellable, so cancelling within the 300 ms means work never runs.
        delay(300)
        work()
    }
}

/*
 * A callback that takes an optional throwable, ignores it, and cancels both the cancellation
 * signal and the coroutine job.
 */
package obfuscated

import android.os.CancellationSignal
import kotlinx.coroutines.Job as CoroutineJob

class CancellationHandler(
        private val cancellationSignal: CancellationSignal,
        private val job: CoroutineJob
) :
        Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        cancellationSignal.cancel()
        job.cancel()
    }
}

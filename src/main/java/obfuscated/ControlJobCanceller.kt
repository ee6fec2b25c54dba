/*
 * Callback taking an optional Throwable; it cancels the held coroutine job whatever value it
 * receives.
 */
package obfuscated

import kotlinx.coroutines.Job as CoroutineJob

class ControlJobCanceller(
    private val controlJob: CoroutineJob
) : LambdaBase<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        controlJob.cancel()
    }
}

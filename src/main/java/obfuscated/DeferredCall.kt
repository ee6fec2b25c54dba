/*
 * Delays a Call until a suspend precondition has run in the given scope. If the precondition
 * succeeds, the original call is enqueued with the same callback. If it fails, the callback
 * receives a LoadResult holding the error on the main dispatcher.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeferredCall<T>(
    val originalCall: Call<T>,
    val scope: CoroutineScope,
    val precondition: suspend () -> LoadResult<Unit>,
) : Call<T> {
    /**
     * Holds only the most recent launch, so cancel stops the latest enqueue only.
     */
    var job: Job? = null
    override fun cancel() {
        job?.cancel()
    }

    override fun enqueue(callback: ResultCallback<T>) {
        job =
            scope.launch {
                precondition().let { result ->
                    if (result.isSuccess) {
                        result.data().also {
                            originalCall.enqueue(callback)
                        }
                    }
                    // This check is separate from the success check; a result that is neither
                    // success nor error calls nothing.
                    if (result.isError) {
                        result.error().also {
                            withContext(AppDispatchers.main) {
                                callback.onResult(LoadResult(null, it))
                            }
                        }
                    }
                }
            }
    }
}

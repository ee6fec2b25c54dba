/*
 * Call wrapper that enqueues the wrapped call with a TransformedCallback built from itself and the
 * caller's callback.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope

class TransformedCall<T>(
    val originalCall: Call<T>,
    val scope: CoroutineScope,
    val transform: suspend (Result<T>) -> Unit,
) : Call<T> {
    var job: LaunchedJob? = null

    /**
     * Does nothing while job is null.
     */
    override fun cancel() {
        job?.cancel()
    }

    override fun enqueue() {
        super.enqueue()
    }

    override fun enqueue(callback: Callback<T>) {
        originalCall.enqueue(TransformedCallback(this, callback))
    }
}

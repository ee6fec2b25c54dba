/*
 * Call wrapper whose enqueue runs the retry executor in the given scope and delivers the result to
 * the callback on the main dispatcher.
 */
package obfuscated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class ScopedCall<T>(
    private val originalCall: Call<T>,
    private val scope: CoroutineScope,
    private val executor: CallRetrier
) : Call<T> {

    override fun cancel(): Unit = Unit

    override fun enqueue() {
        super.enqueue()
    }

    override fun enqueue(callback: Callback<T>) {
        scope.launch {
            // The lambda gives the executor the wrapped call.
            val result = executor.executeWithRetry { originalCall }
            withContext(AppDispatchers.main) {
                callback.onResponse(result)
            }
        }
    }
}

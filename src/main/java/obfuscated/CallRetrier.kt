/*
 * Runs one API call and awaits its result, which is always returned unchanged. When the call fails
 * with an error that ConnectionErrors does not treat as expected, that error is passed to
 * retryPolicy and logged; expected errors and successes are not reported.
 */
package obfuscated

class CallRetrier constructor(
    val retryPolicy: ItemListener
) {
    val logger = TaggedLogger(TAG, ChatSocketConfig.Default)

    companion object {
        private const val TAG: String = "CallRetryService"
    }

    public suspend fun <T> executeWithRetry(
        block: () -> ApiCall<T>
    ): LoadResult<T> {
        // Fixed at 1 and used only in the log message.
        val attempt = 1
        val call = block()
        val callResult = call.await()

        // A failed call whose error is not an expected one is reported to the retry policy.
        if (!callResult.isSuccess() && !ConnectionErrors.isExpectedError(callResult.error())) {
            // The same error goes first to onItemRemoved and then to onItemAdded, in that order.
            retryPolicy.onItemRemoved(callResult.error())
            retryPolicy.onItemAdded(callResult.error())
            logger.d("API call failed (attempt $attempt). Giving up for now, will retry when connection recovers. Error was " + callResult.error())
        }
        return callResult
    }
}

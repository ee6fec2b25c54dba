package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi
import kotlin.coroutines.resume

/**
 * Shared no-op callbacks, so defaults do not create a new lambda per call.
 */
private val NO_OP_SUCCESS: (Any) -> Unit = {}
private val NO_OP_ACTION: (ChatError) -> Unit = {}

/**
 * Awaits and returns a result of Call execution. Can be run in a suspending code block.
 */
public suspend fun <T> Call<T>.await(): Result<T> {
    // A ChatCall is awaited through its own suspending await within its scope's context. Other
    // calls are bridged from the callback API.
    return if (this is ChatCall) {
        withContext(scope.coroutineContext) {
            this@await.await()
        }
    } else {
        suspendCancellableCoroutine<Result<T>> { continuation ->
            this@await.enqueue(object : Call.Callback<T> {
                override fun onResult(result: Result<T>) {
                    continuation.resume(result)
                }
            })

            // Cancelling the awaiting coroutine also cancels the underlying call.
            continuation.invokeOnCancellation { cancel() }
        }
    }
}

/**
 * Enqueues the call to be executed without any results listener. Only [onError] will be called in case of a failure call.
 *
 * @param onError The action to call in case of failure call.
 * */
public fun Call<*>.enqueueOnSuccess(onError: (ChatError) -> Unit = NO_OP_ACTION) {
    // Success values go to NO_OP_SUCCESS and are dropped. Only failures reach onError.
    enqueue(ResultDispatcher(NO_OP_SUCCESS, onError))
}

/**
 * Transforms the result of this [Call] using the provided [mapper] function.
 *
 * @param mapper Function that transforms the result value.
 *
 * @return Derivative [Call] with result transformed by [mapper].
 */
@InternalStreamChatApi
infix fun <T, K> Call<T>.map(mapper: (T) -> K): Call<K> {
    return MappedCall(this, mapper)
}

/**
 * Wraps this [Call] in a [ScopedCall] with the given [scope] and [block].
 *
 * @param scope The scope given to the wrapping call.
 * @param block The suspending function to be run.
 */
@InternalStreamChatApi
public fun <T> Call<T>.doOnCancel(
    scope: CoroutineScope,
    block: suspend () -> Unit,
): Call<T> {
    return ScopedCall(this, scope, block)
}

/**
 * Drops value from the result of this [Call].
 *
 * @return Derivative [Call] with dropped result.
 */
@InternalStreamChatApi
public fun Call<*>.discardResult(): Call<Unit> {
    // Maps every success value to Unit.
    return this map { }
}

/**
 * Wraps this [Call] in a [DeferredCall] with the given [scope] and [block].
 *
 * @param scope The scope given to the wrapping call.
 * @param block The suspending function given to the wrapping call.
 */
@InternalStreamChatApi
public fun <T> Call<T>.retry(
    scope: CoroutineScope,
    block: suspend () -> Result<Unit>,
): Call<T> {
    return DeferredCall(this, scope, block)
}

/**
 * Launches a coroutine in the given [scope] that awaits this [Call].
 *
 * @param scope The scope to launch coroutines in.
 */
@InternalStreamChatApi
public fun <T> Call<T>.await(scope: CoroutineScope) {
    // Returns at once. The Result produced by await is not used.
    scope.launch { await() }
}

/**
 * Wraps this [Call] in a call that passes the result to [transform].
 *
 * @param scope The scope given to the wrapping call.
 * @param transform The suspending function which receives the result.
 */
@InternalStreamChatApi
public fun <T> Call<T>.transform(
    scope: CoroutineScope,
    transform: suspend (Result<T>) -> Unit,
): Call<T> {
    // The wrapping call receives scope and transform.
    return DoOnResultCall(this, scope, transform)
}

/**
 * Wraps this [Call] in a [ChannelQueryFlow].
 *
 * @param scope The scope given to the wrapping call.
 * @param transform The function that turns a [ChatError] into a result.
 */
@InternalStreamChatApi
public fun <T> Call<T>.toStateFlow(
    scope: CoroutineScope,
    transform: suspend (ChatError) -> Result<T>,
): ChannelQueryFlow<T> {
    return ChannelQueryFlow(this, scope, transform)
}

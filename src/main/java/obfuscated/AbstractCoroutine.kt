package obfuscated

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public abstract class AbstractCoroutine<in T>(
    /**
     * The context of the parent coroutine.
     */
    parentContext: CoroutineContext2,
    active: Boolean
) : JobList(active), Continuation2<T>, CoroutineScope {
    init {
        // Links this coroutine to the job found in the parent context.
        initParentJob(parentContext.get(CoroutineJob.Key))
    }

    /**
     * The context of this coroutine.
     */
    public final override val context: CoroutineContext2 = parentContext + this

    final override fun cancelledMessage(): String = "${javaClass.simpleName} was cancelled"

    // Routes the final state either to the failure or to the success callback.
    final override fun handleCompletion(state: Any?) {
        // Any state that is not a FailedState is cast to T unchecked.
        if (state is FailedState) onCancelled(state.cause, state.handled) else onSuccess(state as T)
    }

    final override fun resumeWith(result: Result<T>) {
        // A state of COMPLETING_WAITING_CHILDREN returns without calling completeWith; every other
        // state is passed on.
        val state = getFcmToken(result.toState2(null))
        if (state === COMPLETING_WAITING_CHILDREN) return
        completeWith(state)
    }

    final override val coroutineContext: CoroutineContext2
        get() = context

    final override fun handleCompletionException(exception: Throwable) {
        // Failures are reported through the handler found in this coroutine's own context.
        handleCoroutineException(context, exception)
    }

    override val isActive: Boolean
        get() = super.isActive

    override fun nameString(): String = super.nameString()

    open fun completeWith(state: Any?) {
        postOnExecutorService(state)
    }

    /**
     * Completes this coroutine with a specified exceptional result.
     */
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    /**
     * Completes this coroutine with a specified result.
     */
    open fun onSuccess(value: T) {}
}

/*
 * Groups unrelated static helpers: merging TTML styles, resuming a continuation with cancellable
 * dispatch through kotlinx.coroutines internals that the suppressed visibility checks make
 * reachable, describing continuations, checking arguments, and two interface callbacks that either
 * throw or return a fixed task. The members share no mutable state, the only fields are two Symbol
 * markers, and no call order is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package obfuscated

import com.google.android.exoplayer2.text.ttml.TtmlStyle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.toState
import kotlinx.coroutines.updateUndispatchedCompletion

object CoroutineHelpers : SuccessContinuation<Void, Boolean>, a52 {

    @JvmStatic
    fun mergeStyles(style: TtmlStyle?, styleIds: Array<String>?, map: Map<String, TtmlStyle>): TtmlStyle? {
        // With no base style, null ids give null, and a single id gives the mapped style object
        // itself, which is null when the id is missing from the map.
        if (style == null) {
            if (styleIds == null) {
                return null
            }
            if (styleIds.size == 1) {
                return map[styleIds[0]]
            }
            if (styleIds.size > 1) {
                // Several ids build a fresh TtmlStyle, passing each mapped style to a() in array
                // order; for ids [s1, s2] that is a(map[s1]) then a(map[s2]).
                val ttmlStyle = TtmlStyle()
                for (styleId in styleIds) {
                    ttmlStyle.a(map[styleId])
                }
                return ttmlStyle
            }
            // An empty id array with no base style ends here and returns null.
            return style
        }
        // With a base style, mapped styles are applied to it in place and the same instance is
        // returned, so the caller's base style is changed.
        if (styleIds != null && styleIds.size == 1) {
            style.a(map[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (styleId in styleIds) {
                style.a(map[styleId])
            }
        }
        return style
    }
    @InternalCoroutinesApi
    @JvmStatic
    public fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        // Continuations that are not DispatchedContinuation are resumed directly, and
        // onCancellation is not used for them.
        when (this) {
            is DispatchedContinuation<T> -> {
                val state = result.toState(onCancellation)
                // State and resume mode are stored on the continuation before dispatching because
                // the dispatched task reads them when it runs.
                if (dispatcher.isDispatchNeeded(context)) {
                    _state = state
                    resumeMode = MODE_CANCELLABLE
                    dispatcher.dispatch(context, this)
                } else {
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // If this thread is already running an unconfined loop, the continuation is
                    // queued there instead of being resumed in a nested call.
                    if (eventLoop.isUnconfinedLoopActive) {
                        _state = state
                        resumeMode = MODE_CANCELLABLE
                        eventLoop.dispatchUnconfined(this)
                    } else {
                        // Resume in place and drain the unconfined queue afterwards
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = context[Job]
                            // An inactive Job means the coroutine was cancelled, so it resumes
                            // with the cancellation exception, after onCancellation runs when the
                            // state carries it.
                            val cancelled = if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                if (state is CompletedWithCancellation) {
                                    state.onCancellation.invoke(cause)
                                }
                                resumeWith(Result.failure(cause))
                                true
                            } else {
                                false
                            }
                            if (!cancelled) {
                                val delegate = continuation
                                val delegateContext = delegate.context
                                // The delegate's thread-context elements are installed for the
                                // resume; when there is an undispatched completion, it decides
                                // whether they are restored.
                                val oldValue = updateThreadContext(delegateContext, countOrElement)
                                val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                                    delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    continuation.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        restoreThreadContext(delegateContext, oldValue)
                                    }
                                }
                            }
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable goes to handleFatalException instead of propagating to
                            // the caller.
                            handleFatalException(e, null)
                        } finally {
                            // The use count is lowered in finally, so it matches the earlier
                            // increment on every path.
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            }
            else -> resumeWith(result)
        }
    }

    @JvmStatic
    fun describeContinuation(continuation: Continuation<*>): String {
        // A DispatchedContinuation uses its own toString; others get toString, then @ and the hex
        // identity hash, falling back to the class name if toString throws.
        return if (continuation is DispatchedContinuation<*>) {
            continuation.toString()
        } else {
            try {
                Result.success(continuation.toString() + "@" + identityHashHex(continuation))
            } catch (e: Throwable) {
                Result.failure(e)
            }.let {
                if (it.exceptionOrNull() != null) {
                    continuation.javaClass.name + "@" + identityHashHex(continuation)
                } else {
                    it.getOrThrow()
                }
            }
        }
    }


    /**
     * Always throws IllegalStateException, naming the descriptor and the unresolved classes.
     */
    override fun b(descriptor: mt0, list: List<*>) {
        throw IllegalStateException("Incomplete hierarchy for class ${(descriptor as y0).name}, unresolved classes $list")
    }
    /**
     * Ignores the incoming result and returns an already completed Task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }


    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }
    @JvmStatic
    fun requireNonNullArg(reference: Any?): Any {
        // A null reference throws NullPointerException with this message, so the !! below never
        // fails.
        Objects.requireNonNull(reference, "Argument must not be null")
        return reference!!
    }

    @JvmStatic
    fun getSimpleClassName(value: Any): String {
        return value.javaClass.simpleName
    }

    @JvmStatic
    fun identityHashHex(value: Any): String {
        // Uses the identity hash, so an overridden hashCode has no effect; a hash of 255 gives ff.
        return Integer.toHexString(System.identityHashCode(value))
    }


    override fun a(descriptor: y90) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    internal val UNDEFINED = Symbol("UNDEFINED")

    @JvmField
    internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

}

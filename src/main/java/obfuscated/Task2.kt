/*
 * A task completes once, under a lock, with a result or as cancelled. Continuations added before
 * completion are queued; those added afterwards are dispatched at once through DISPATCHER on the
 * immediate executor. trySetResult and trySetCancelled set completion, wake waiters on the
 * condition and run the queued continuations while still holding the lock.
 */
package obfuscated

import com.facebook.bolts.ExecutorException
import kotlin.concurrent.withLock
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref.BooleanRef
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock

class Task2<TResult> {

    private val lock = ReentrantLock()

    private val condition = lock.newCondition()

    /**
     * Guards every state change: once true, both trySet methods return false.
     */
    private var completed: Boolean = false

    private var cancelled: Boolean = false

    private var result: TResult? = null

    private var error: Exception? = null

    /**
     * Set to null after the queued callbacks run; continueWith only adds to it while completed is
     * false, which is before that point.
     */
    private var continuations: ArrayList<Continuation<TResult, *>>? = ArrayList()

    constructor() {}

    constructor(result: TResult?) {
        trySetResult(result)
    }

    constructor(cancelled: Boolean) {
        trySetCancelled()
    }

    fun getError(): Exception? {
        this.lock.withLock {
            return this.error
        }
    }

    val isFaulted: Boolean get() = this.lock.withLock { this.error != null }

    class ExecutorDispatcher {
        fun <TResult, TContinuationResult> dispatchContinueWith(
            source: TaskSource<TContinuationResult>,
            continuation: Continuation<TResult, TContinuationResult>,
            task: Task2<TResult>,
            executor: Executor
        ) {
            // If the executor rejects the runnable, the continuation's task fails with an
            // ExecutorException instead of the error reaching the caller.
            try {
                executor.execute(ContinuationRunnable2(source, continuation, task))
            } catch (e: Exception) {
                source.setException(ExecutorException(e))
            }

        }

        fun <TResult, TContinuationResult> dispatchContinueWithTask(
            source: TaskSource<TContinuationResult>,
            continuation: Continuation<TResult, Task2<TContinuationResult>>,
            task: Task2<TResult>,
            executor: Executor
        ) {
            try {
                executor.execute(TaskContinuationRunnable(source, continuation, task))
            } catch (e: Exception) {
                source.setException(ExecutorException(e))
            }
        }
    }

    fun <TContinuationResult> continueWith(continuation: Continuation<TResult, TContinuationResult>): Task2<TContinuationResult> {
        val executor = EXECUTOR
        val wasCompleted = BooleanRef()
        val source = TaskSource<TContinuationResult>()
        // The completed check and the enqueue share the lock, so completion cannot happen between
        // them and leave the callback unrun.
        this.lock.withLock {
            wasCompleted.element = this.completed
            if (!wasCompleted.element) {
                this.continuations?.add(ContinueWithCallback(source, continuation, executor))
            }
        }
        // Dispatch happens after the lock is released.
        if (wasCompleted.element) {
            DISPATCHER.dispatchContinueWith(source, continuation, this, executor)
        }
        return source.state
    }

    fun <TContinuationResult> continueWithTask(continuation: Continuation<TResult, TContinuationResult>): Task2<TContinuationResult> {
        val executor = EXECUTOR
        val wrapped = TaskContinuation(continuation)
        val wasCompleted = BooleanRef()
        val source = TaskSource<TContinuationResult>()
        this.lock.withLock {
            wasCompleted.element = this.completed
            if (!wasCompleted.element) {
                this.continuations?.add(ContinueWithTaskCallback(source, wrapped, executor))
            }
        }
        if (wasCompleted.element) {
            DISPATCHER.dispatchContinueWithTask(source, wrapped, this, executor)
        }
        return source.state
    }

    private fun runContinuations() {
        this.lock.withLock {
            val continuations = this.continuations
            if (continuations != null) {
                for (continuation in continuations) {
                    try {
                        // A failing callback stops the loop. A RuntimeException propagates as is
                        // and any other throwable is wrapped, then both leave through the trySet
                        // caller.
                        continuation.then(this)
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (e: Throwable) {
                        throw RuntimeException(e)
                    }
                }
            }
            this.continuations = null
        }
    }

    fun trySetCancelled(): Boolean {
        this.lock.withLock {
            if (completed) {
                return false
            }

            this.completed = true
            this.cancelled = true
            // Waiters are woken before the continuations run.
            this.condition.signalAll()
            runContinuations()
        }
        return true
    }

    fun trySetResult(value: TResult?): Boolean {
        this.lock.withLock {
            if (this.completed) {
                return false
            }

            this.completed = true
            this.result = value
            this.condition.signalAll()
            this.runContinuations()
        }
        return true
    }

    companion object {
        @kotlin.jvm.JvmField
        val DISPATCHER = ExecutorDispatcher()

        private val EXECUTOR = TaskExecutors.INSTANCE.immediate
        /**
         * These shared instances are completed when the companion is initialised.
         */
        val NULL_TASK: Task2<Any?> = Task2(null)
        val TRUE_TASK: Task2<Boolean?> = Task2(result = true)
        val FALSE_TASK: Task2<Boolean?> = Task2(result = false)
        val COMPLETED_TASK: Task2<Any?> = Task2(cancelled = true)

        @JvmStatic
        fun <TResult> forResult(value: TResult?): Task2<TResult?> {

            // Booleans reuse shared instances; e.g. forResult(true) returns TRUE_TASK, not a new
            // task.
            if (value is Boolean) {
                return (if (value) TRUE_TASK else FALSE_TASK) as Task2<TResult?>
            }

            val task = Task2<TResult?>()
            // A freshly created task is not yet completed, so the first trySetResult succeeds.
            if (!task.trySetResult(value)) {
                throw IllegalStateException("Cannot set the result of a completed task.")
            }

            return task
        }
    }
}

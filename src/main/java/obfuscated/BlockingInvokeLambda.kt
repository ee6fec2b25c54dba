/*
 * Runs a BlockingBlock synchronously inside a coroutine, in the form of a suspend lambda that
 * takes a CoroutineScope. invoke builds a fresh instance through create, which stores the scope,
 * and then runs invokeSuspend once. That body starts a BlockingEventLoop for the scope's Job, runs
 * the block, and closes the loop. An InterruptedException is rethrown as a CancellationException.
 */
package obfuscated

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BlockingInvokeLambda(
    private val block: BlockingBlock<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    private var scope: Any? = null
    var label: Int = 0

    @Suppress("INAPPLICABLE_JVM_NAME")
    override fun invokeSuspend(result: Any?): Any? {
        // Only the initial state 0 is valid, because the body has no suspension point to resume
        // from.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed incoming result surfaces here, before the block runs.
        ResultKt.throwOnFailure(result)
        // scope is set only by create, so an instance not built through create fails this cast.
        val context = (scope as CoroutineScope).coroutineContext
        try {
            val guard = BlockingEventLoop(getJobOrThrow(context))
            guard.start()
            try {
                return block.invoke()
            } finally {
                // Because this is in finally, the guard is closed whether the block returns or
                // throws.
                guard.close()
            }
        } catch (e: InterruptedException) {
            // An interrupt is reported as coroutine cancellation, and the InterruptedException is
            // kept as the cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation")
                .initCause(e)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = BlockingInvokeLambda(block, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    /**
     * The continuation must be non-null, or p2!! throws.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? =
        (create(p1, p2!!) as BlockingInvokeLambda).invokeSuspend(Unit)
}

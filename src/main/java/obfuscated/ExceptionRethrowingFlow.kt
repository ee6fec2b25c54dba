package obfuscated

import kotlin.coroutines.coroutineContext

// Runs the block against a safe collector first, then collects the upstream flow
class ExceptionRethrowingFlow<T>(
    private val block:suspend FlowCollector<T>.() -> Unit ,
    private val next: SuspendCollector<T>
): SuspendCollector<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val instance = SafeCollector(collector,coroutineContext)
        // releaseIntercepted runs on both the normal and the failing path. The next flow is
        // collected only if block completes without throwing.
        try {
            block.invoke(instance)
            instance.releaseIntercepted()
        }catch (e  :  Throwable){
            instance.releaseIntercepted()
            throw e
        }
        next.collect(collector)
    }
}

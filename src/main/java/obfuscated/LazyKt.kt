/*
 * Builds LazyValue instances by picking an implementation from the thread-safety mode.
 */
package obfuscated

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: BlockingBlock<T>): LazyValue<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> Lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazy(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazy(initializer)
    }

/**
 * Gives the same result as createLazy with SYNCHRONIZED.
 */
fun <T> lazy(initializer: BlockingBlock<out T>): LazyValue<T> {
    return Lazy(initializer)
}

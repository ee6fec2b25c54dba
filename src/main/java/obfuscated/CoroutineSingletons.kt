/*
 * Declares three marker constants for coroutine suspension and resumption states.
 */
package obfuscated

@PublishedApi
internal enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
